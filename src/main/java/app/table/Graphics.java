package app.table;

/**
 * A node's graphics: its location and whether it is shown.
 */
public class Graphics {
   /** Read by the drop dispatcher's flow; it stays false. */
   public static boolean flag;

   private double x;
   private double y;
   boolean visible = true;

   public Graphics() {
   }

   public Graphics(double x, double y) {
      this.x = x;
      this.y = y;
   }

   public Graphics copy() {
      Graphics copy = new Graphics(this.x, this.y);
      copy.visible = this.visible;
      return copy;
   }

   public double getX() {
      return this.x;
   }

   public double getY() {
      return this.y;
   }

   public void setLocation(double x, double y) {
      this.x = x;
      this.y = y;
   }

   public void setVisible(boolean visible) {
      this.visible = visible;
   }
}
