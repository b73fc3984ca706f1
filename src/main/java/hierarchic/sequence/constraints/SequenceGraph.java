package hierarchic.sequence.constraints;

import java.util.HashMap;
import java.util.Map;

import layout.base.Edge;
import layout.base.Node;
import layout.base.NodeList;

/**
 * The temporary nodes made for edges, each with the edge it stands for.
 */
public class SequenceGraph {
  private final NodeList nodes = new NodeList();
  private final Map<Node, Edge> edges = new HashMap<Node, Edge>();

  public void put(Node node, Edge edge) {
    nodes.add(node);
    edges.put(node, edge);
  }

  public Edge get(Node node) {
    return edges.get(node);
  }

  public NodeList nodes() {
    return nodes;
  }
}
