package hierarchic.sequence;

import layout.base.IdentityMap;

/**
 * A third of a side of an {@link ObstacleBox}: where it starts, its direction,
 * how far it reaches out (extent), how deep it is set (depth), and its entries,
 * each mapped to its Double position along the side.
 */
public class ObstacleSegment {
  public double xCoord;
  public double yCoord;
  public final int dir;
  public final boolean last;
  public double extent;
  public double depth;
  public final IdentityMap entries = new IdentityMap();

  public ObstacleSegment(double x, double y, int dir, boolean last) {
    this.xCoord = x;
    this.yCoord = y;
    this.dir = dir;
    this.last = last;
  }

  /**
   * Drops the entries and sets extent and depth back to 0.
   */
  public void reset() {
    entries.clear();
    extent = 0;
    depth = 0;
  }

  /**
   * The smallest entry position, 0 without entries.
   */
  public double minValue() {
    return entries.values().stream().mapToDouble(v -> (Double) v).min().orElse(0);
  }

  /**
   * The largest entry position, 0 without entries.
   */
  public double maxValue() {
    return entries.values().stream().mapToDouble(v -> (Double) v).max().orElse(0);
  }

  public void setDepth(double depth) {
    this.depth = depth;
  }
}
