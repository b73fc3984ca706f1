/*
 * Compares doubles through Double.compare, so NaN sorts above every other value.
 */
package n.core;

/**
 * Orders numbers.
 */
public final class NumberOrder {
   private NumberOrder() {
   }

   public static int compare(double a, double b) {
      return Double.compare(a, b);
   }
}
