/*
 * Drop adapter bound to the handler's secondary flavor. It never allows a drag to start from it,
 * and it checks and accepts drops through DropHandler's static helpers with that flavor. It passes
 * the transferred data to the handler for conversion. The constructor that takes a tag only
 * delegates to the private one.
 */
package app.table;

import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;

final class DropAcceptor extends DropAdapter {
   private final DropHandler handler;

   private DropAcceptor(DropHandler handler) {
      this.handler = handler;
   }

   public boolean isDragAllowed(DropTargetDragEvent event) {
      return false;
   }

   public boolean dragOver(DropTargetDragEvent event) {
      return DropHandler.canAccept(event, DropHandler.secondaryFlavor());
   }

   public boolean performDrop(DropTargetDropEvent event) {
      return DropHandler.acceptDrop(event, DropHandler.secondaryFlavor());
   }

   protected Object transformData(Transferable transferable) {
      return this.handler.convertData(transferable);
   }

   DropAcceptor(DropHandler handler, DropAccessTag tag) {
      this(handler);
   }
}
