package app.table;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.SwingUtilities;

/**
 * Hands out named actions that act on the view their event comes from, or else on the owner's view.
 */
public class ActionOwner {
   private final GraphView graph;

   public ActionOwner(GraphView graph) {
      this.graph = graph;
   }

   public Action getAction(String name) {
      return new ActionBinding(this, name);
   }

   GraphView createRequest(ActionEvent event) {
      return getGraph(event, this.graph);
   }

   /** Refreshes the view the request names; a request with no view does nothing. */
   void perform(GraphView view) {
      if (view != null) {
         view.refresh();
      }
   }

   /**
    * The view the event comes from: its source, or the GraphView that holds its source component;
    * else the given graph, which may be null.
    */
   static GraphView getGraph(ActionEvent event, GraphView graph) {
      Object source = event.getSource();
      if (source instanceof GraphView) {
         return (GraphView)source;
      }

      if (source instanceof Component) {
         Container view = SwingUtilities.getAncestorOfClass(GraphView.class, (Component)source);
         if (view != null) {
            return (GraphView)view;
         }
      }

      return graph;
   }
}
