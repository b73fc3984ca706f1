/*
 * Tests that CopyingRealizerFactory copies nodes with their graphics and edges with their paths
 * into a target GraphTransaction as new objects with the same values. Elements whose realizer is
 * null get default graphics and a path, and createRealizer copies a whole GraphTransaction or
 * gives an empty one for anything else.
 */
package app.table;

import static org.junit.Assert.*;

import org.junit.Test;

import n.lookup.Edge;
import n.lookup.Node;

public class CopyingRealizerFactoryTest {
   private final CopyingRealizerFactory factory = new CopyingRealizerFactory();
   private final GraphTransaction source = new GraphTransaction();
   private final Node a = source.nodeWith(new Graphics(3, 4));
   private final Node b = source.nodeWith(new Graphics());
   private final Edge e = source.edgeWith(a, b, new PathNode());

   /**
    * The copies must share no graphics or path object with the source yet keep a's coordinates 3
    * and 4; the edge must belong to target and start at the given node.
    */
   private void assertCopied(GraphTransaction target, Node node, Edge edge, Node from) {
      assertNotSame(source.graphicsOf(a), target.graphicsOf(node));
      assertEquals(3, target.graphicsOf(node).getX(), 0);
      assertEquals(4, target.graphicsOf(node).getY(), 0);
      assertNotSame(source.pathOf(e), target.pathOf(edge));
      assertNotNull(target.pathOf(edge));
      assertSame(target, edge.getRealizer());
      assertSame(from, ((GraphTransaction.GraphEdge)edge).from);
   }

   @Test
   public void copiesGraphicsAndPathsBetweenCopiedEnds() {
      GraphTransaction target = new GraphTransaction();
      Node a2 = factory.copyNode(target, a);
      Edge e2 = factory.copyEdge(target, a2, factory.copyNode(target, b), e);
      assertCopied(target, a2, e2, a2);
      // A lambda node whose getRealizer gives null; the test expects a plain copy with graphics at
      // x 0.
      Node foreign = () -> null;
      Node plain = factory.copyNode(target, foreign);
      assertEquals(0, target.graphicsOf(plain).getX(), 0);
      Edge foreignEdge = () -> null;
      assertNotNull(target.pathOf(factory.copyEdge(target, plain, a2, foreignEdge)));
   }

   @Test
   public void createRealizerCopiesTheGraphOrGivesAnEmptyOne() {
      GraphTransaction copy = (GraphTransaction)factory.createRealizer(source);
      Node a2 = copy.nodes.keySet().iterator().next();
      assertCopied(copy, a2, copy.edges.keySet().iterator().next(), a2);
      // Both source nodes are copied, and a string argument yields an empty GraphTransaction.
      assertEquals(2, copy.nodes.size());
      assertTrue(((GraphTransaction)factory.createRealizer("x")).nodes.isEmpty());
   }
}
