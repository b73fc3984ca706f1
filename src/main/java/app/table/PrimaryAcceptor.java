/*
 * Acceptor for the primary flavor, a JVM-local Object: drags are allowed and drops taken only when
 * the event offers that flavor, and a taken drop's data is read in that flavor through the
 * handler, which turns a read failure into IllegalStateException.
 */
package app.table;

import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;

final class PrimaryAcceptor extends DropAdapter {
   private final DropHandler handler;

   private PrimaryAcceptor(DropHandler handler) {
      this.handler = handler;
   }

   public boolean isDragAllowed(DropTargetDragEvent event) {
      return DropHandler.canAccept(event, DropHandler.primaryFlavor());
   }

   public boolean dragOver(DropTargetDragEvent event) {
      return DropHandler.canAccept(event, DropHandler.primaryFlavor());
   }

   public boolean performDrop(DropTargetDropEvent event) {
      return DropHandler.acceptDrop(event, DropHandler.primaryFlavor());
   }

   protected Object transformData(Transferable transferable) {
      return this.handler.convertData(transferable, DropHandler.primaryFlavor());
   }

   /**
    * DropHandler builds it through this constructor; the tag is never read.
    */
   PrimaryAcceptor(DropHandler handler, DropAccessTag tag) {
      this(handler);
   }
}
