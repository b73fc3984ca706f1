/*
 * Drives a DropHandler on a JPanel through its DropTarget with hand-made drag and drop events,
 * logging every listener call and every accept, reject and completion the handler makes on the
 * context. It checks that the dispatcher routes a whole drag to the listener registered for an
 * offered flavor, and that the primary flavor goes to the handler's own acceptor, whose dropped
 * object reaches the callback. It also checks that a drag with no listener is rejected and that
 * dropped text reaches the callback.
 */
package app.table;

import static org.junit.Assert.assertEquals;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JPanel;
import jdk.swing.interop.DropTargetContextWrapper;
import org.junit.Before;
import org.junit.Test;

// Run under a display (xvfb-run): a DropTarget cannot exist headless. The JDK's interop wrapper
// stands in for the native peer that a real drag would give the drop target context.
public class DropHandlerTest {
   /**
    * The flavor the tests register listeners under.
    */
   static final DataFlavor OTHER = DataFlavor.javaFileListFlavor;
   /**
    * Holds, in order and separated by spaces, the names of listener calls and of the accept,
    * reject and completion calls; takeLog empties it.
    */
   final StringBuilder log = new StringBuilder();
   /**
    * Receives each object the handler passes to its callback.
    */
   final List<Object> dropped = new ArrayList<>();
   final JPanel panel = new JPanel();
   /**
    * Fields start in order, so target is read from the panel after the handler's constructor has
    * run and is the drop target that constructor left there.
    */
   final DropHandler handler = new DropHandler(panel, dropped::add);
   final DropTarget target = panel.getDropTarget();
   /**
    * What the peer reports as offered; each drag call replaces it before the event is built.
    */
   DataFlavor[] flavors;
   Transferable data = new StringSelection("text");

   @Before
   public void setUp() {
      // Its accept, reject and completion calls only write to the log, and flavors and data are
      // read from the test fields, so each event sees their current values.
      DropTargetContextWrapper peer = new DropTargetContextWrapper() {
         public void setTargetActions(int actions) {}
         // Reports 1, the copy action, as the allowed target actions.
         public int getTargetActions() { return 1; }
         public DropTarget getDropTarget() { return target; }
         public DataFlavor[] getTransferDataFlavors() { return flavors; }
         public Transferable getTransferable() { return data; }
         public boolean isTransferableJVMLocal() { return true; }
         public void acceptDrag(int action) { log.append("acceptDrag "); }
         public void rejectDrag() { log.append("rejectDrag "); }
         public void acceptDrop(int action) { log.append("acceptDrop "); }
         public void rejectDrop() { log.append("rejectDrop "); }
         public void dropComplete(boolean success) { log.append("complete:" + success + " "); }
      };
      // Binds this peer to the drop target's context, so the events built below reach it.
      peer.setDropTargetContext(target.getDropTargetContext(), peer);
   }

   /**
    * Every method call on the proxy is logged as name.method; all DropTargetListener methods
    * return void, so returning null is enough.
    */
   DropTargetListener recorder(String name) {
      return (DropTargetListener)Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{DropTargetListener.class},
            (proxy, method, args) -> {
               log.append(name + "." + method.getName() + " ");
               return null;
            });
   }

   /**
    * The flavors must be set first, since the peer reads them when the handler asks; the event
    * lies at the origin with drop action 1 and source actions 1.
    */
   DropTargetDragEvent drag(DataFlavor... offered) {
      flavors = offered;
      return new DropTargetDragEvent(target.getDropTargetContext(), new Point(), 1, 1);
   }

   DropTargetDropEvent drop() {
      return new DropTargetDropEvent(target.getDropTargetContext(), new Point(), 1, 1);
   }

   /**
    * Clearing after each read lets every assert see only what happened since the last one.
    */
   String takeLog() {
      String text = log.toString();
      log.setLength(0);
      return text;
   }

   @Test
   public void dispatcherRoutesWholeDragToListenerOfOfferedFlavor() {
      handler.dispatcher.registerListener(OTHER, recorder("a"));
      // Image plus OTHER still picks listener a, which then gets the over, the action change and
      // the exit; none of these reaches the context, as the log shows no accept or reject.
      target.dragEnter(drag(DataFlavor.imageFlavor, OTHER));
      target.dragOver(drag(OTHER));
      target.dropActionChanged(drag(OTHER));
      target.dragExit(new DropTargetEvent(target.getDropTargetContext()));
      target.dragEnter(drag(OTHER));
      target.drop(drop());
      assertEquals("a.dragEnter a.dragOver a.dropActionChanged a.dragExit a.dragEnter a.drop ", takeLog());
      // After the drop the next drag chooses again, now the listener registered in place of "a".
      handler.dispatcher.registerListener(OTHER, recorder("b"));
      target.dragEnter(drag(OTHER));
      assertEquals("b.dragEnter ", takeLog());
      // A drag that leaves without a drop lets the next drag choose by its own flavors.
      target.dragExit(new DropTargetEvent(target.getDropTargetContext()));
      target.dragEnter(drag(DataFlavor.stringFlavor));
      // The exit goes to b, while the text-only drag goes to the acceptor: its enter logs nothing
      // and its over logs acceptDrag.
      target.dragOver(drag(DataFlavor.stringFlavor));
      assertEquals("b.dragExit acceptDrag ", takeLog());
   }

   @Test
   public void primaryFlavorGoesFirstToPrimaryAcceptorWhoseObjectReachesUser() {
      // Every flavor asked for yields this object, so finding it in dropped shows the acceptor
      // read the drop.
      Object node = new Object();
      data = new Transferable() {
         public DataFlavor[] getTransferDataFlavors() { return flavors; }
         public boolean isDataFlavorSupported(DataFlavor flavor) { return true; }
         public Object getTransferData(DataFlavor flavor) { return node; }
      };
      handler.dispatcher.registerListener(OTHER, recorder("other"));
      // OTHER has a listener, yet with the primary flavor also offered the acceptor takes the
      // drag: the over and the drop are accepted, completion is true, and other is never called.
      target.dragEnter(drag(OTHER, DropHandler.primaryFlavor()));
      target.dragOver(drag(OTHER, DropHandler.primaryFlavor()));
      target.drop(drop());
      // A following drag offering only an image flavor is rejected at enter.
      target.dragEnter(drag(DataFlavor.imageFlavor));
      assertEquals("acceptDrag acceptDrop complete:true rejectDrag ", takeLog());
      assertEquals(List.of(node), dropped);
   }

   @Test
   public void dragWithoutListenerIsRejectedAndItsDropFails() {
      handler.dispatcher.registerListener(OTHER, recorder("a"));
      // Registering null under OTHER leaves no listener, so the enter and the action change are
      // rejected and the drop completes false with no acceptDrop.
      handler.dispatcher.registerListener(OTHER, null);
      target.dragEnter(drag(OTHER));
      target.dropActionChanged(drag(OTHER));
      target.drop(drop());
      handler.dispatcher.registerListener(OTHER, recorder("a"));
      handler.dispatcher.clearListeners();
      // After clearListeners a drag offering OTHER and text is rejected at enter, while a
      // text-only enter logs nothing.
      target.dragEnter(drag(OTHER, DataFlavor.stringFlavor));
      assertEquals("rejectDrag rejectDrag complete:false rejectDrag ", takeLog());
   }

   @Test
   public void acceptorTakesDroppedTextForUser() {
      // With no listener registered, plain text goes to the acceptor, which accepts at over and
      // hands the StringSelection's string to the callback.
      target.dragEnter(drag(DataFlavor.stringFlavor));
      target.dragOver(drag(DataFlavor.stringFlavor));
      target.drop(drop());
      // A drop that does not offer text is refused and nothing reaches the user.
      target.dragEnter(drag(DataFlavor.stringFlavor));
      // An over offering no flavors logs rejectDrag, and the drop after it logs rejectDrop with no
      // completion entry.
      target.dragOver(drag());
      target.drop(drop());
      assertEquals("acceptDrag acceptDrop complete:true rejectDrag rejectDrop ", takeLog());
      assertEquals(List.of("text"), dropped);
   }
}
