package n.geometry;

/**
 * A position in view coordinates.
 */
public interface Point {
   double getX();

   double getY();
}
