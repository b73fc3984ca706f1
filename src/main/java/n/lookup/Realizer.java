package n.lookup;

/**
 * A graph that creates and holds nodes and edges.
 */
public interface Realizer {
   Node createNode();

   Edge createEdge(Node from, Node to);
}
