/*
 * Checks that firing the "refresh" action of an ActionOwner refreshes the GraphView holding the
 * component the event came from, counting refresh calls on an anonymous view.
 */
package app.table;

import static org.junit.Assert.*;

import java.awt.event.ActionEvent;

import javax.swing.JButton;

import org.junit.Test;

public class ActionBindingTest {
   private int refreshes;

   @Test
   public void firingRefreshesTheViewTheEventComesFrom() {
      GraphView view = new GraphView() {
         public void refresh() {
            refreshes++;
         }
      };
      JButton button = new JButton();
      view.add(button);
      ActionOwner owner = new ActionOwner(null);
      owner.getAction("refresh").actionPerformed(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, null));
      assertEquals(1, refreshes);
      // A new button was never added to any view, so the count must stay at 1.
      owner.getAction("refresh").actionPerformed(new ActionEvent(new JButton(), ActionEvent.ACTION_PERFORMED, null));
      assertEquals(1, refreshes);
   }
}
