/*
 * Runs three independent demos in order and prints what each leaves behind: an action fired on a
 * two-node graph in a view, a configuration registered with a uJ listener and applied to a new
 * node, and a ConstraintSequencer wrapped around a one-node stage that only prints.
 */
import java.awt.event.ActionEvent;
import java.util.Map;

import app.table.DiagramNode;
import app.table.GraphActionBase;
import app.table.GraphTransaction;
import app.table.GraphView;
import app.table.Graphics;
import app.table.PathNode;
import app.table.RealizerConfigs;
import app.table.uJ;
import hierarchic.sequence.ConstraintSequencer;
import hierarchic.sequence.LayoutStage;
import layout.base.DataProvider;
import layout.base.EdgePath;
import layout.base.LayoutSettings;
import layout.base.Node;
import layout.geom.Span;
import layout.hierarchic.LayoutGraph;
import layout.hierarchic.NodeBounds;
import layout.hierarchic.Route;

/**
 * The library's one short example: a graph action, a node configuration and the edge sequencer.
 */
public class Example {
   /**
    * Needed because createMap returns a raw Map that is filled without type arguments.
    */
   @SuppressWarnings("unchecked")
   public static void main(String[] args) {
      // A small graph in a view, and an action fired on it.
      GraphView view = new GraphView();
      GraphTransaction graph = view.getTransaction();
      // nodeWith keeps this exact Graphics object, so graphicsOf(b) below reads whatever the
      // action wrote into it.
      n.lookup.Node a = graph.nodeWith(new Graphics(0, 0));
      n.lookup.Node b = graph.nodeWith(new Graphics(40, 20));
      graph.edgeWith(a, b, new PathNode());
      // The event's source is the view itself, which ActionOwner.getGraph resolves to that same
      // view.
      new GraphActionBase(view).actionPerformed(new ActionEvent(view, ActionEvent.ACTION_PERFORMED, "run"));
      System.out.println("after the action, b is at " + graph.graphicsOf(b).getX() + "," + graph.graphicsOf(b).getY());

      // A node configuration, registered and applied.
      RealizerConfigs configs = DiagramNode.getRealizerConfigs();
      Map map = configs.createMap();
      // The uJ entry becomes the configuration's listener, told whenever a node is switched to
      // "round".
      map.put(uJ.class, (uJ) node -> System.out.println("node now on " + node.getConfigName()));
      configs.register("round", map);
      configs.applyConfig(new DiagramNode(), "round");
      System.out.println("configurations: " + configs.getConfigNames());

      // A constraint sequencer around a small layout stage.
      LayoutGraph layout = new LayoutGraph();
      Node node = layout.createNode();
      layout.setBounds(node, new NodeBounds(10, 0, 20, 30));
      layout.setRoutes(node, new Route[] {new Route(new Span(4, 40))});
      // The stage only prints, so initialize and the distance setters are left empty.
      LayoutStage stage = new LayoutStage() {
         public void doLayout(LayoutGraph g, EdgePath[] paths, DataProvider monitor) {
            // node is captured from main, which the anonymous class allows because it is never
            // reassigned.
            System.out.println("sequence distance: " + g.getDataProvider(LayoutStage.SOURCE_DPKEY).get(node));
         }

         public void initialize(LayoutSettings settings) {
         }

         public void setMinimumNodeDistance(double distance) {
         }

         public void setMinimumLayerDistance(double distance) {
         }

         public void setMinimumEdgeDistance(double distance) {
         }

         public void setMinimumPortDistance(double distance) {
         }
      };
      // No edge paths and a null DataProvider, since the graph has a single node.
      new ConstraintSequencer(stage).doLayout(layout, new EdgePath[0], null);
   }
}
