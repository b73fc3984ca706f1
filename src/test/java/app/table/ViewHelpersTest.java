/*
 * Exercises small view helpers one at a time: a zoom controller's half-zoom action, an image
 * overlay centred on another paintable, a toolbar owner, a graph panel's mouse filtering,
 * sweep-line entries and a viewport animation. Each test builds its helper directly, drives it
 * with plain calls or dispatched AWT events, and checks the visible result, such as pixels, lists
 * or positions.
 */
package app.table;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import n.lookup.Node;

public class ViewHelpersTest {
   @Test
   public void halfZoomHalvesEachFiring() {
      ZoomController zoom = new ZoomController(4);
      // A null event is accepted, and each firing halves the zoom: 4 to 2 to 1.
      zoom.getHalfZoomAction().actionPerformed(null);
      assertEquals(2, zoom.getZoom(), 0);
      zoom.getHalfZoomAction().actionPerformed(null);
      assertEquals(1, zoom.getZoom(), 0);
   }

   @Test
   public void overlayIsCentredOnTrackedPaintable() {
      final Rectangle at = new Rectangle(90, 40, 20, 20);
      final List<Graphics2D> drawn = new ArrayList<>();
      Paintable inner = new Paintable() {
         public void paint(Graphics2D g) {}
         public void drawContent(Graphics2D g) { drawn.add(g); }
         public Rectangle getBounds() { return at; }
      };
      BufferedImage img = new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB);
      Graphics2D ig = img.createGraphics();
      ig.setColor(Color.RED);
      ig.fillRect(0, 0, 40, 20);
      // The image is centred on inner's bounds: for (90,40,20,20) the centre is (100,50), so the
      // 40x20 image covers x 80 to 119 and y 40 to 59, and pixel 79 stays black.
      ImageOverlay overlay = new ImageOverlay(inner, img, new Rectangle(0, 0, 40, 20));
      BufferedImage canvas = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
      Graphics2D g = canvas.createGraphics();
      overlay.paint(g);
      assertEquals(Color.RED.getRGB(), canvas.getRGB(80, 40));
      assertEquals(0xff000000, canvas.getRGB(79, 40));
      // Bounds are read at paint time, so moving them to x 100 shifts the image to x 90 to 129;
      // the earlier drawing remains on the canvas, so only the right edge at 129 and 130 tells the
      // two apart.
      at.setLocation(100, 40);
      overlay.paint(g);
      assertEquals(Color.RED.getRGB(), canvas.getRGB(129, 40));
      assertEquals(0xff000000, canvas.getRGB(130, 40));
      // drawContent is handed on to inner with the same Graphics2D.
      overlay.drawContent(g);
      assertEquals(Arrays.asList(g), drawn);
   }

   @Test
   public void ownerInstallsItemAndButton() {
      ToolbarOwner owner = new ToolbarOwner("k");
      // Both calls return true and leave four items; the third is a ToolbarItem with key "k" and
      // the fourth is a ToolbarButton that points back to the owner.
      assertTrue(owner.install());
      assertTrue(owner.install());
      assertEquals(4, owner.items.size());
      assertEquals("k", ((ToolbarItem) owner.items.get(2)).key);
      assertSame(owner, ((ToolbarButton) owner.items.get(3)).owner);
   }

   @Test
   public void panelPassesPressIgnoresEnterMarksRelease() {
      final List<Integer> seen = new ArrayList<>();
      class Rec extends MouseAdapter implements Controller {
         public void mousePressed(MouseEvent e) { seen.add(e.getID()); }
         public void mouseEntered(MouseEvent e) { seen.add(e.getID()); }
      }
      GraphPanel panel = new GraphPanel(new Rec());
      // Only the press reaches the controller, even though Rec also handles enter; the release is
      // not passed on but sets panel.released.
      for (int id : new int[] {MouseEvent.MOUSE_ENTERED, MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED}) {
         panel.dispatchEvent(new MouseEvent(panel, id, 0, 0, 1, 1, 1, false));
      }
      assertEquals(Arrays.asList(MouseEvent.MOUSE_PRESSED), seen);
      assertTrue(panel.released);
   }

   @Test
   public void sweepEntriesSortByCoordinateAlone() {
      Node a = () -> null, b = () -> null;
      // Only the coordinate counts, so equal coordinates with different nodes compare as 0, and
      // toString shows coordinate and node.
      SweepEntry hi = new SweepEntry(2.5, a, null), lo = new SweepEntry(-1, b, null);
      List<SweepEntry> list = new ArrayList<>(Arrays.asList(hi, lo));
      list.sort(null);
      assertEquals(Arrays.asList(lo, hi), list);
      assertEquals(0, hi.compareTo(new SweepEntry(2.5, b, null)));
      assertEquals("SweepEntry{coordinate=2.5, node=" + a + "}", hi.toString());
   }

   @Test
   public void viewportAnimationRestoresAndHides() {
      Viewport viewport = new Viewport();
      Graphics target = new Graphics(10, 20);
      // The animation is created while target is at (10,20); playing it after the move to (50,60)
      // puts target back at (10,20) and hides it.
      BaseAnimation animation = viewport.createAnimation(target);
      target.setLocation(50, 60);
      viewport.play(animation);
      assertEquals(10, target.getX(), 0);
      assertEquals(20, target.getY(), 0);
      assertFalse(target.visible);
   }
}
