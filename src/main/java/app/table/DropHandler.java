package app.table;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetListener;
import java.io.IOException;
import java.util.function.Consumer;

/**
 * Takes drops onto a component: its dispatcher, installed as the component's drop target listener,
 * routes each drag to the listener registered for a flavor; an object dropped through the primary
 * acceptor, or text through the secondary one, is handed to the user.
 */
public class DropHandler {
   private static final DataFlavor PRIMARY_FLAVOR = new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + ";class=java.lang.Object", null);
   final DropListenerDispatcher dispatcher;
   final DropAdapter primary;
   final DropAdapter secondary;
   private DropTargetListener current;

   public DropHandler(Component component, Consumer<Object> user) {
      DropAccessTag tag = new DropAccessTag();
      this.dispatcher = new DropListenerDispatcher(this, tag);
      this.primary = new PrimaryAcceptor(this, tag);
      this.secondary = new DropAcceptor(this, tag);
      this.dispatcher.registerListener(primaryFlavor(), this.primary.listener(user));
      this.dispatcher.registerListener(secondaryFlavor(), this.secondary.listener(user));
      new DropTarget(component, this.dispatcher);
   }

   static DropTargetListener currentListener(DropHandler handler) {
      return handler.current;
   }

   static void setCurrentListener(DropHandler handler, DropTargetListener listener) {
      handler.current = listener;
   }

   static DropAdapter primaryAcceptor(DropHandler handler) {
      return handler.primary;
   }

   static DropAdapter secondaryAcceptor(DropHandler handler) {
      return handler.secondary;
   }

   static DataFlavor primaryFlavor() {
      return PRIMARY_FLAVOR;
   }

   static DataFlavor secondaryFlavor() {
      return DataFlavor.stringFlavor;
   }

   static boolean canAccept(DropTargetDragEvent event, DataFlavor flavor) {
      return event.isDataFlavorSupported(flavor);
   }

   // Accepts the drop with its own action when it offers the flavor.
   static boolean acceptDrop(DropTargetDropEvent event, DataFlavor flavor) {
      if (!event.isDataFlavorSupported(flavor)) {
         return false;
      }

      event.acceptDrop(event.getDropAction());
      return true;
   }

   Object convertData(Transferable transferable) {
      return this.convertData(transferable, secondaryFlavor());
   }

   Object convertData(Transferable transferable, DataFlavor flavor) {
      try {
         return transferable.getTransferData(flavor);
      } catch (UnsupportedFlavorException | IOException e) {
         throw new IllegalStateException(e);
      }
   }
}
