package app.table;

import javax.swing.Action;

/**
 * Holds a view's zoom and hands on the action that halves it.
 */
class ZoomController {
   private double zoom;
   private final Action halfZoomAction = new HalfZoomAction(this, "Zoom Out");

   ZoomController(double zoom) {
      this.zoom = zoom;
   }

   double getZoom() {
      return this.zoom;
   }

   void setZoom(double zoom) {
      this.zoom = zoom;
   }

   Action getHalfZoomAction() {
      return this.halfZoomAction;
   }
}
