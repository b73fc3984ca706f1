/*
 * Static three-way comparisons that forward to Integer.compare and Double.compare; the node-order,
 * constraint and sequence comparators use compareInt.
 */
package layout.util;

/**
 * Three-way comparisons of primitive values.
 */
public final class Comparisons {
  private Comparisons() {
  }

  public static int compareInt(int i1, int i2) {
    return Integer.compare(i1, i2);
  }

  public static int compareDouble(double d1, double d2) {
    return Double.compare(d1, d2);
  }
}
