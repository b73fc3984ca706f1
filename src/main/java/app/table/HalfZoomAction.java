/*
 * Swing action that sets its owner's zoom to half of the current zoom each time it fires.
 */
package app.table;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class HalfZoomAction extends AbstractAction {
   private final ZoomController owner;

   HalfZoomAction(ZoomController owner, String name) {
      super(name);
      this.owner = owner;
   }

   public void actionPerformed(ActionEvent event) {
      this.owner.setZoom(this.owner.getZoom() / 2);
   }
}
