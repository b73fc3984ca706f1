package app.table;

import javax.swing.JComponent;

/**
 * A component that shows the graph of its transaction. Actions fired from it, or from a component
 * it holds, act on that graph.
 */
public class GraphView extends JComponent {
   private final GraphTransaction transaction = new GraphTransaction();

   public GraphTransaction getTransaction() {
      return this.transaction;
   }

   /** Repaints the view once its graph has changed. */
   public void refresh() {
      this.repaint();
   }
}
