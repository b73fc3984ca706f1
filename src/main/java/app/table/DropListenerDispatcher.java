/*
 * Routes drag-and-drop events for one DropHandler to listeners registered per DataFlavor. On
 * dragEnter it picks a listener and stores it on the handler as the current listener. Later drag
 * events go to that listener until dragExit or drop clears it. With no current listener, dragEnter
 * and dropActionChanged reject the drag, drop completes as failed, and dragOver and dragExit do
 * nothing.
 */
package app.table;

import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.util.HashMap;
import java.util.Map;

final class DropListenerDispatcher implements DropTargetListener {
   /**
    * Maps each DataFlavor to one listener; registering a flavor again replaces its earlier
    * listener.
    */
   private final Map listeners;
   private final DropHandler handler;

   private DropListenerDispatcher(DropHandler handler) {
      this.handler = handler;
      this.listeners = new HashMap();
   }

   /**
    * Passing a null listener removes the flavor's entry instead of storing null.
    */
   public void registerListener(DataFlavor flavor, DropTargetListener listener) {
      if (listener != null) {
         this.listeners.put(flavor, listener);
         if (!Graphics.flag) {
            return;
         }
      }

      this.listeners.remove(flavor);
   }

   public void clearListeners() {
      this.listeners.clear();
   }

   public void dragEnter(DropTargetDragEvent event) {
      // A listener is chosen only if none is held; a drop or a dragExit clears the choice.
      if (DropHandler.currentListener(this.handler) == null) {
         DropHandler.setCurrentListener(this.handler, this.findListener(event));
      }

      if (DropHandler.currentListener(this.handler) != null) {
         DropHandler.currentListener(this.handler).dragEnter(event);
         if (!Graphics.flag) {
            return;
         }
      }

      // No registered listener matched the drag, so it is refused.
      event.rejectDrag();
   }

   public void dragExit(DropTargetEvent event) {
      if (DropHandler.currentListener(this.handler) != null) {
         // Cleared after an exit, so the next drag chooses by its own flavors.
         DropHandler.currentListener(this.handler).dragExit(event);
         DropHandler.setCurrentListener(this.handler, null);
      }

   }

   public void dragOver(DropTargetDragEvent event) {
      if (DropHandler.currentListener(this.handler) != null) {
         DropHandler.currentListener(this.handler).dragOver(event);
      }

   }

   public void drop(DropTargetDropEvent event) {
      if (DropHandler.currentListener(this.handler) != null) {
         DropHandler.currentListener(this.handler).drop(event);
         DropHandler.setCurrentListener(this.handler, null);
         if (!Graphics.flag) {
            return;
         }
      }

      // A drop with no chosen listener reports failure to the drag source.
      event.dropComplete(false);
   }

   public void dropActionChanged(DropTargetDragEvent event) {
      if (DropHandler.currentListener(this.handler) != null) {
         DropHandler.currentListener(this.handler).dropActionChanged(event);
         if (!Graphics.flag) {
            return;
         }
      }

      event.rejectDrag();
   }

   // Tries the handler's own flavors first, then every flavor offered by the drag.
   private DropTargetListener findListener(DropTargetDragEvent event) {
      boolean stop = Graphics.flag;
      // The primary acceptor is checked first, so its flavor wins when a drag also qualifies for
      // the secondary one.
      if (DropHandler.primaryAcceptor(this.handler).isDragAllowed(event)) {
         DropTargetListener listener = this.listenerFor(DropHandler.primaryFlavor());
         if (listener != null) {
            return listener;
         }
      }

      if (DropHandler.secondaryAcceptor(this.handler).isDragAllowed(event)) {
         DropTargetListener listener = this.listenerFor(DropHandler.secondaryFlavor());
         if (listener != null) {
            return listener;
         }
      }

      // Returns null when the drag offers no flavors or none of them has a registered listener.
      DataFlavor[] flavors = event.getCurrentDataFlavors();
      int index = 0;

      while(true) {
         if (index < flavors.length) {
            DropTargetListener listener = this.listenerFor(flavors[index]);
            if (listener == null) {
               ++index;
               if (!stop) {
                  continue;
               }
            }

            return listener;
         }

         return null;
      }
   }

   /**
    * The lookup relies on DataFlavor's equals and hashCode, since the listeners are kept in a
    * HashMap.
    */
   private DropTargetListener listenerFor(DataFlavor flavor) {
      return (DropTargetListener)this.listeners.get(flavor);
   }

   DropListenerDispatcher(DropHandler handler, DropAccessTag tag) {
      this(handler);
   }
}
