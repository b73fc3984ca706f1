/*
 * Swing action that, on each trigger, asks its owner to build a request from the event and then
 * has the owner perform that request.
 */
package app.table;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ActionBinding extends AbstractAction {
   private final ActionOwner owner;

   ActionBinding(ActionOwner owner, String name) {
      super(name);
      this.owner = owner;
   }

   public void actionPerformed(ActionEvent event) {
      this.owner.perform(this.owner.createRequest(event));
   }
}
