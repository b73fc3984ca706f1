/*
 * Creates graph realizers and copies nodes and edges so that each copy gets its own duplicate of
 * the source element's data. When the source element's realizer is a GraphTransaction, the copy is
 * built by the target's nodeWith or edgeWith from a copy of the node's Graphics or the edge's
 * PathNode. Otherwise the copy falls back to the target's plain createNode or createEdge, or to a
 * shared FallbackFactory for copyNode and copyEdge. In the copying branches the target is cast to
 * GraphTransaction, so any other target there throws ClassCastException.
 */
package app.table;

import java.util.Map;

import n.copy.FallbackFactory;
import n.core.RealizerCopier;
import n.lookup.Edge;
import n.lookup.Node;
import n.lookup.Realizer;
import n.lookup.RealizerFactory;

public class CopyingRealizerFactory implements RealizerCopier, RealizerFactory {
   /**
    * One FallbackFactory shared by every instance, used only when the source element is not backed
    * by a GraphTransaction.
    */
   private static final RealizerCopier fallback = new FallbackFactory();

   public Realizer createRealizer(Object source) {
      // A GraphTransaction source goes to GraphTransaction's copying constructor; any other
      // source, including null, gets an empty GraphTransaction.
      return source instanceof GraphTransaction ? new GraphTransaction((GraphTransaction)source) : new GraphTransaction();
   }

   public Node copyNodeRealizer(Realizer target, Object source) {
      if (source instanceof Node) {
         Node node = (Node)source;
         if (node.getRealizer() instanceof GraphTransaction) {
            GraphTransaction transaction = (GraphTransaction)node.getRealizer();
            return ((GraphTransaction)target).nodeWith(this.cloneRealizerStyle(transaction.graphicsOf(node)));
         }
      }

      // Reached for non-Node sources and for nodes whose realizer is not a GraphTransaction, so no
      // style is carried over.
      return target.createNode();
   }

   public Edge copyEdgeRealizer(Realizer target, Node from, Node to, Object source) {
      if (source instanceof Edge) {
         Edge edge = (Edge)source;
         if (edge.getRealizer() instanceof GraphTransaction) {
            GraphTransaction transaction = (GraphTransaction)edge.getRealizer();
            return ((GraphTransaction)target).edgeWith(from, to, this.cloneLabel(transaction.pathOf(edge)));
         }
      }

      return target.createEdge(from, to);
   }

   /**
    * Protected hook for subclasses to change how an edge's path is duplicated; the default uses
    * the path's own copy.
    */
   protected PathNode cloneLabel(PathNode path) {
      return path.copy();
   }

   public Node copyNode(Realizer target, Node node) {
      Realizer source = node.getRealizer();
      return source instanceof GraphTransaction ? ((GraphTransaction)target).nodeWith(this.cloneRealizerStyle(((GraphTransaction)source).graphicsOf(node))) : fallback.copyNode(target, node);
   }

   protected Graphics cloneRealizerStyle(Graphics graphics) {
      return graphics.copy();
   }

   public Edge copyEdge(Realizer target, Node from, Node to, Edge edge) {
      Realizer source = edge.getRealizer();
      return source instanceof GraphTransaction ? ((GraphTransaction)target).edgeWith(from, to, this.cloneLabel(((GraphTransaction)source).pathOf(edge))) : fallback.copyEdge(target, from, to, edge);
   }

   public Realizer createEmptyRealizer() {
      return new GraphTransaction();
   }

   /**
    * Both copy callbacks do nothing here, so copying needs no post-processing from this factory.
    */
   public void onNodeCopied(Realizer source, Realizer target) {
   }

   public void onGraphCopied(Realizer source, Realizer target, Map nodeMap, Map edgeMap) {
   }
}
