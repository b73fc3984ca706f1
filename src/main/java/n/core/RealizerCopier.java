package n.core;

import n.lookup.Edge;
import n.lookup.Node;
import n.lookup.Realizer;

/**
 * Copies a node or an edge of one realizer into a target realizer.
 */
public interface RealizerCopier {
   Node copyNode(Realizer target, Node node);

   Edge copyEdge(Realizer target, Node from, Node to, Edge edge);
}
