/*
 * Checks that GraphActionBase reads node locations into a layout state, lets a subclass change
 * them and writes them back inside one transaction bracket. Each test starts with node a at (1,1)
 * and node b at (2,2), fires the action with a chosen event source, then inspects node graphics,
 * edge paths and the transaction's update count. Recording notes that count while getNodes runs,
 * which shows whether the steps ran inside exactly one open bracket.
 */
package app.table;

import static org.junit.Assert.*;

import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;

import org.junit.Test;

import app.lookup.LayoutState;
import app.lookup.RouteState;
import n.lookup.Edge;
import n.lookup.Node;

public class GraphActionBaseTest {
   private final GraphView view = new GraphView();
   private final GraphTransaction t = view.getTransaction();
   private final Node a = t.nodeWith(new Graphics(1, 1));
   private final Node b = t.nodeWith(new Graphics(2, 2));
   private final Graphics ga = t.graphicsOf(a);
   /**
    * Stays -1 unless getNodes runs, so -1 after firing means the action found no graph and did
    * nothing.
    */
   private int bracket = -1;

   private class Recording extends GraphActionBase {
      Recording(GraphView graph) {
         super(graph);
      }

      protected List getNodes(GraphTransaction transaction) {
         bracket = transaction.updates;
         return super.getNodes(transaction);
      }
   }

   /**
    * The source decides where the graph comes from: a component added to the view, the view
    * itself, or an unrelated object such as a string.
    */
   private void fire(GraphActionBase action, Object source) {
      action.actionPerformed(new ActionEvent(source, ActionEvent.ACTION_PERFORMED, "run"));
   }

   @Test
   public void movedLayoutLandsOnOriginalNodesInsideOneBracket() {
      t.edgeWith(a, b, new PathNode());
      JButton button = new JButton();
      view.add(button);
      // With null as the graph, the action has to find the view through the button, which was
      // added to view above.
      fire(new Recording(null) {
         protected LayoutState getLayoutState(GraphTransaction transaction) {
            LayoutState state = super.getLayoutState(transaction);
            state.locations.get(a).setLocation(5, 6);
            return state;
         }
      }, button);
      // The same Graphics object is updated in place rather than replaced, and only a, moved to
      // (5,6), changes.
      assertSame(ga, t.graphicsOf(a));
      assertEquals(5, ga.getX(), 0);
      assertEquals(6, ga.getY(), 0);
      assertEquals(2, t.graphicsOf(b).getX(), 0);
      // updates was 1 during getNodes and is 0 afterwards, so one bracket was opened and then
      // closed before actionPerformed returned.
      assertEquals(1, bracket);
      assertEquals(0, t.updates);
      assertEquals(1, t.edges.size());
   }

   @Test
   public void defaultStepsLeaveGraphAsItBegan() {
      fire(new GraphActionBase(view), view);
      assertSame(ga, t.graphicsOf(a));
      assertEquals(1, ga.getX(), 0);
      assertEquals(2, t.graphicsOf(b).getY(), 0);
      assertEquals(2, t.nodes.size());
   }

   @Test
   public void eventWithoutViewFallsBackToGivenGraphOrDoesNothing() {
      // With no graph and a source that is not a view component, nothing runs and bracket stays
      // -1; once view is given, the steps run inside one bracket.
      fire(new Recording(null), "menu");
      assertEquals(-1, bracket);
      fire(new Recording(view), "menu");
      assertEquals(1, bracket);
   }

   @Test
   public void actionOnSomeNodesMovesOnlyThose() {
      // getNodes limits which nodes are written back, so b's moved location (7,8) is dropped
      // because b is not in the list.
      fire(new GraphActionBase(view) {
         protected List getNodes(GraphTransaction transaction) {
            return List.of(a);
         }

         protected LayoutState getLayoutState(GraphTransaction transaction) {
            LayoutState state = super.getLayoutState(transaction);
            state.locations.get(a).setLocation(5, 6);
            state.locations.get(b).setLocation(7, 8);
            return state;
         }
      }, view);
      assertEquals(5, ga.getX(), 0);
      assertEquals(2, t.graphicsOf(b).getX(), 0);
   }

   @Test
   public void pathLeftByRoutingIsTheEdgesLast() {
      Edge e = t.edgeWith(a, b, new PathNode());
      PathNode routed = new PathNode();
      fire(new GraphActionBase(view) {
         // An entry put into routes after the default routing step decides the edge's final path.
         protected void applyRouting(GraphTransaction tr, RouteState rs, LayoutState ls, Map routes, Map nodes) {
            super.applyRouting(tr, rs, ls, routes, nodes);
            routes.put(e, routed);
         }
      }, view);
      assertSame(routed, t.pathOf(e));
   }
}
