package app.table;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import n.lookup.Edge;
import n.lookup.Node;
import n.lookup.Realizer;

/**
 * A graph whose nodes hold their Graphics and whose edges hold their PathNode and end nodes.
 * Changes are bracketed by beginUpdate and endUpdate.
 */
public class GraphTransaction implements Realizer {
   final Map<Node, Graphics> nodes = new LinkedHashMap<>();
   final Map<Edge, PathNode> edges = new LinkedHashMap<>();
   /** The update brackets open now. */
   int updates;

   public GraphTransaction() {
   }

   /**
    * A copy of the source graph: each node and edge is copied with a copy of its graphics or path,
    * and each edge joins the copies of its end nodes.
    */
   public GraphTransaction(GraphTransaction source) {
      Map<Node, Node> copies = new HashMap<>();
      for (Map.Entry<Node, Graphics> entry : source.nodes.entrySet()) {
         copies.put(entry.getKey(), this.nodeWith(entry.getValue().copy()));
      }

      for (Map.Entry<Edge, PathNode> entry : source.edges.entrySet()) {
         GraphEdge edge = (GraphEdge)entry.getKey();
         this.edgeWith(copies.get(edge.from), copies.get(edge.to), entry.getValue().copy());
      }
   }

   public Node nodeWith(Graphics graphics) {
      Node node = new GraphNode();
      this.nodes.put(node, graphics);
      return node;
   }

   public Edge edgeWith(Node from, Node to, PathNode path) {
      Edge edge = new GraphEdge(from, to);
      this.edges.put(edge, path);
      return edge;
   }

   public Node createNode() {
      return this.nodeWith(new Graphics());
   }

   public Edge createEdge(Node from, Node to) {
      return this.edgeWith(from, to, new PathNode());
   }

   public Graphics graphicsOf(Node node) {
      return this.nodes.get(node);
   }

   public PathNode pathOf(Edge edge) {
      return this.edges.get(edge);
   }

   public void beginUpdate() {
      ++this.updates;
   }

   public void endUpdate() {
      --this.updates;
   }

   /** Changes land on the graph as they are made, so nothing is held back to flush. */
   public void flush() {
   }

   final class GraphNode implements Node {
      public Realizer getRealizer() {
         return GraphTransaction.this;
      }
   }

   final class GraphEdge implements Edge {
      final Node from;
      final Node to;

      GraphEdge(Node from, Node to) {
         this.from = from;
         this.to = to;
      }

      public Realizer getRealizer() {
         return GraphTransaction.this;
      }
   }
}
