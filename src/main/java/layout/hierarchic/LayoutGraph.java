package layout.hierarchic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import layout.base.DataProvider;
import layout.base.Edge;
import layout.base.Node;

/**
 * The graph a layout works on: its nodes and edges, the data providers
 * registered under keys, and the bounds and routes of its nodes.
 * An edge is added in two steps: addEdge makes it a member of the graph,
 * finishEdge hooks it into the edge lists of its end nodes.
 */
public class LayoutGraph {
  private final List<Node> nodes = new ArrayList<Node>();
  private final List<Edge> edges = new ArrayList<Edge>();
  private final Map<Object, DataProvider> providers = new HashMap<Object, DataProvider>();
  private final Map<Node, NodeBounds> bounds = new HashMap<Node, NodeBounds>();
  private final Map<Node, Route[]> routes = new HashMap<Node, Route[]>();

  public DataProvider getDataProvider(Object key) {
    return providers.get(key);
  }

  public void setDataProvider(Object key, DataProvider provider) {
    providers.put(key, provider);
  }

  public NodeBounds getBounds(Node node) {
    return bounds.get(node);
  }

  public void setBounds(Node node, NodeBounds nb) {
    bounds.put(node, nb);
  }

  public Route[] getRoutes(Node node) {
    return routes.get(node);
  }

  public void setRoutes(Node node, Route[] nodeRoutes) {
    routes.put(node, nodeRoutes);
  }

  public Node createNode() {
    Node node = new Node();
    node.index = nodes.size();
    nodes.add(node);
    return node;
  }

  public void addEdge(Edge edge) {
    edge.id = edges.size();
    edges.add(edge);
  }

  public void setSource(Edge edge, Node node) {
    edge.source = node;
  }

  public void setTarget(Edge edge, Node node) {
    edge.target = node;
  }

  /**
   * The node the given incoming edge comes from.
   */
  public Node counterpartIn(Edge edge) {
    return edge.source;
  }

  /**
   * The node the given outgoing edge leads to.
   */
  public Node counterpartOut(Edge edge) {
    return edge.target;
  }

  public void finishEdge(Edge edge) {
    edge.source.outgoing.add(edge);
    edge.target.incoming.add(edge);
  }

  /**
   * Removes the node with its edges and renumbers the remaining nodes and edges.
   */
  public void removeNode(Node node) {
    for (Edge edge : node.incoming) {
      edge.source.outgoing.remove(edge);
      edges.remove(edge);
    }
    for (Edge edge : node.outgoing) {
      edge.target.incoming.remove(edge);
      edges.remove(edge);
    }
    nodes.remove(node);
    for (int i = 0; i < nodes.size(); i++) {
      nodes.get(i).index = i;
    }
    for (int i = 0; i < edges.size(); i++) {
      edges.get(i).id = i;
    }
  }

  public int nodeCount() {
    return nodes.size();
  }

  public int edgeCount() {
    return edges.size();
  }
}
