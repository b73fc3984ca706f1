package n.copy;

import n.core.RealizerCopier;
import n.lookup.Edge;
import n.lookup.Node;
import n.lookup.Realizer;

/**
 * Copies nothing of the source element: the target gets a plain node or edge.
 */
public class FallbackFactory implements RealizerCopier {
   public Node copyNode(Realizer target, Node node) {
      return target.createNode();
   }

   public Edge copyEdge(Realizer target, Node from, Node to, Edge edge) {
      return target.createEdge(from, to);
   }
}
