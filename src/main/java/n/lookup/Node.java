package n.lookup;

/**
 * A node of a realizer's graph.
 */
public interface Node {
   Realizer getRealizer();
}
