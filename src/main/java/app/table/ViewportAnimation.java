/*
 * Animation tied to a viewport. It records the target's x and y when it is constructed, so run can
 * later restore that position. Its start width and height are both reported as zero.
 */
package app.table;

import n.core.Point;

final class ViewportAnimation extends BaseAnimation implements Point {
   private final double originX;
   private final double originY;
   private final Graphics target;
   private final Viewport owner;

   ViewportAnimation(Viewport viewport, Graphics target) {
      this.owner = viewport;
      this.originX = target.getX();
      this.originY = target.getY();
      this.target = target;
   }

   public double getStartWidth() {
      return 0.0D;
   }

   public double getStartHeight() {
      return 0.0D;
   }

   // Moves the target back to its original location and hides it.
   public void run() {
      this.target.setLocation(this.originX, this.originY);
      this.target.setVisible(false);
   }
}
