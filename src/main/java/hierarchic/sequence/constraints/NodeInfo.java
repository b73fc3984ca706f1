package hierarchic.sequence.constraints;

import layout.base.ListCursor;
import layout.base.NodeList;

/**
 * The sequencing data of a node: how many things it still waits for and the
 * edges to sequence at it.
 */
public class NodeInfo {
  private final int pending;
  private final NodeList edges;

  public NodeInfo(int pending, NodeList edges) {
    this.pending = pending;
    this.edges = edges;
  }

  public int pending() {
    return pending;
  }

  public int edgeCount() {
    return edges.size();
  }

  public ListCursor edges() {
    return edges.head();
  }
}
