/*
 * Makes points: createPoint returns an anonymous n.geometry.Point that captures its x and y as
 * final values, so the point never changes.
 */
package n.geometry;

/**
 * Makes geometry values.
 */
public final class Geometry {
   private Geometry() {
   }

   public static Point createPoint(final double x, final double y) {
      return new Point() {
         public double getX() {
            return x;
         }

         public double getY() {
            return y;
         }
      };
   }
}
