package n.lookup;

/**
 * An edge of a realizer's graph.
 */
public interface Edge {
   Realizer getRealizer();
}
