package layout.base;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a layout graph. The graph keeps its index dense and fills its
 * lists of incoming and outgoing edges.
 */
public class Node {
  public int index;
  public final List<Edge> incoming = new ArrayList<Edge>();
  public final List<Edge> outgoing = new ArrayList<Edge>();

  public int index() {
    return index;
  }

  public int inDegree() {
    return incoming.size();
  }

  public Edge firstIncoming() {
    return incoming.get(0);
  }

  public Edge lastIncoming() {
    return incoming.get(incoming.size() - 1);
  }

  public Edge firstOutgoing() {
    return outgoing.get(0);
  }

  public Edge lastOutgoing() {
    return outgoing.get(outgoing.size() - 1);
  }
}
