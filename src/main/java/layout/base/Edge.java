package layout.base;

/**
 * An edge of a layout graph. The graph sets its id, a dense index, when
 * the edge is added.
 */
public class Edge {
  public Node source;
  public Node target;
  public int id;

  public Edge(Node source, Node target) {
    this.source = source;
    this.target = target;
  }

  public Node source() {
    return source;
  }

  public Node target() {
    return target;
  }

  public int id() {
    return id;
  }
}
