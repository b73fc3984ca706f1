package app.table;

import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetListener;
import java.util.function.Consumer;

/**
 * Judges drags and takes drops; its listener accepts or rejects each drag over and hands the
 * transformed data of a taken drop to a user.
 */
abstract class DropAdapter {
   public abstract boolean isDragAllowed(DropTargetDragEvent event);

   public abstract boolean dragOver(DropTargetDragEvent event);

   public abstract boolean performDrop(DropTargetDropEvent event);

   protected abstract Object transformData(Transferable transferable);

   DropTargetListener listener(final Consumer<Object> user) {
      return new DropTargetAdapter() {
         public void dragOver(DropTargetDragEvent event) {
            if (DropAdapter.this.dragOver(event)) {
               event.acceptDrag(event.getDropAction());
            } else {
               event.rejectDrag();
            }
         }

         public void drop(DropTargetDropEvent event) {
            // A drop that is not taken is refused and its data is never read.
            if (!DropAdapter.this.performDrop(event)) {
               event.rejectDrop();
               return;
            }

            user.accept(DropAdapter.this.transformData(event.getTransferable()));
            event.dropComplete(true);
         }
      };
   }
}
