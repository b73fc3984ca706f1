package hierarchic.sequence;

import layout.base.IdentityMap;
import layout.hierarchic.NodeBounds;

public class ObstacleBox {
  private double width;
  private double height;
  
  /**
   * Three segments per side, with the index equal to 3 * direction + position, where position 0 is
   * the first segment, 1 the middle one and 2 the last.
   */
  public ObstacleSegment[] sides = new ObstacleSegment[12];
  
  public IdentityMap currentEntries = new IdentityMap();
  
  public ObstacleBox(NodeBounds nb) {
    this(nb.getX(), nb.getY(), nb.getWidth(), nb.getHeight());
  }
  
  /**
   * Create a box with 12 sides. In order:
   * <li> 0 to 2: top line in increasing order
   * <li> 3 to 5: right line in increasing order
   * <li> 6 to 8: bottom line in decreasing order
   * <li> 9 to 11: left line in decreasing order
   */
  public ObstacleBox(double x, double y, double width, double height) {
    // The first two segments of a side start at its starting corner and the third at its ending
    // corner. The flag is true only for the third segment.
    sides[0] = new ObstacleSegment(x, y, 0, false);
    sides[1] = new ObstacleSegment(x, y, 0, false);
    sides[2] = new ObstacleSegment(x + width, y, 0, true);

    sides[3] = new ObstacleSegment(x + width, y, 1, false);
    sides[4] = new ObstacleSegment(x + width, y, 1, false);
    sides[5] = new ObstacleSegment(x + width, y + height, 1, true);

    sides[6] = new ObstacleSegment(x + width, y + height, 2, false);
    sides[7] = new ObstacleSegment(x + width, y + height, 2, false);
    sides[8] = new ObstacleSegment(x, y + height, 2, true);

    sides[9] = new ObstacleSegment(x, y + height, 3, false);
    sides[10] = new ObstacleSegment(x, y + height, 3, false);
    sides[11] = new ObstacleSegment(x, y, 3, true);
    
    this.width = width;
    this.height = height;
  }
  
  public void resetSegments() {
    for (int i = 11; i >= 0; i--) {
      sides[i].reset();
    }
  }
  
  /**
   * Only the corner coordinates move. Width and height keep their values from construction, which
   * is what getSideLength reports. Extents, depths and entries are left as they are.
   */
  public void updateBounds(NodeBounds nb) {
    final double x = nb.getX();
    final double y = nb.getY();
    final double xe = x + nb.getWidth();
    final double ye = y + nb.getHeight();
    
    sides[0].xCoord = x;
    sides[0].yCoord = y;
    sides[1].xCoord = x;
    sides[1].yCoord = y;
    sides[2].xCoord = xe;
    sides[2].yCoord = y;

    sides[3].xCoord = xe;
    sides[3].yCoord = y;
    sides[4].xCoord = xe;
    sides[4].yCoord = y;
    sides[5].xCoord = xe;
    sides[5].yCoord = ye;

    sides[6].xCoord = xe;
    sides[6].yCoord = ye;
    sides[7].xCoord = xe;
    sides[7].yCoord = ye;
    sides[8].xCoord = x;
    sides[8].yCoord = ye;

    sides[9].xCoord = x;
    sides[9].yCoord = ye;
    sides[10].xCoord = x;
    sides[10].yCoord = ye;
    sides[11].xCoord = x;
    sides[11].yCoord = y;
  }
  
  /**
   * Direction 0 is the top, 1 the right, 2 the bottom and 3 the left side.
   */
  public ObstacleSegment getFirstSide(int dir) {
    // Masking with 3 wraps any direction into 0..3. For example, -1 gives 3 (left) and 5 gives 1
    // (right).
    return sides[3*((4 + dir) & 3)];
  }

  /**
   * Direction 0 is the top, 1 the right, 2 the bottom and 3 the left side.
   */
  public ObstacleSegment getLastSide(int dir) {
    return sides[2+3*((4 + dir) & 3)];
  }

  /**
   * Direction 0 is the top, 1 the right, 2 the bottom and 3 the left side.
   */
  public ObstacleSegment getMiddleSide(int dir) {
    return sides[1+3*((4 + dir) & 3)];
  }
  
  /**
   * Direction 0 is the top, 1 the right, 2 the bottom and 3 the left side.
   */
  public double getSideLength(int dir) {
    // The odd directions, right and left, are vertical sides, so their length is the height.
    return ((4 + dir) & 1) == 1 ? height : width;
  }

  /**
   * Direction 0 is the top, 1 the right, 2 the bottom and 3 the left side.
   */
  public double getMaxSideDistance(int dir) {
    int base = 3*((4 + dir) & 3);
    // Java evaluates arguments from left to right, so the three base++ calls read the three
    // segments of the side in order.
    double val = Math.max(sides[base++].extent, sides[base++].extent);
    return Math.max(val, sides[base++].extent);
  }
  
  /**
   * Direction 0 is the top, 1 the right, 2 the bottom and 3 the left side.
   */
  public double getSideMin(int dir) {
    int base = 3*((4 + dir) & 3);
    double val = Math.min(sides[base++].minValue(), sides[base++].minValue());
    return Math.min(val,  sides[base++].minValue());
  }

  /**
   * Direction 0 is the top, 1 the right, 2 the bottom and 3 the left side.
   */
  public double getSideMax(int dir) {
    int base = 3*((4 + dir) & 3);
    double val = Math.max(sides[base++].maxValue(), sides[base++].maxValue());
    return Math.max(val,  sides[base++].maxValue());
  }
  
  /**
   * Sets the depth of all three segments of a side to the largest
   * extent plus the largest depth of these segments.
   * Direction 0 is the top, 1 the right, 2 the bottom and 3 the left side.
   */
  public double alignSide(int dir) {
    int base = 3*((4 + dir) & 3);
    // Example: depths 1, 2, 0 and extents 3, 1, 4 give original 2 and new depth 4 + 2 = 6, which
    // is set on all three segments and returned.
    double original = Math.max(sides[base].depth, Math.max(sides[base + 1].depth, sides[base + 2].depth));

    double depth = Math.max(sides[base].extent + original, Math.max(sides[base + 1].extent + original, sides[base + 2].extent + original));
    sides[base++].setDepth(depth);
    sides[base++].setDepth(depth);
    sides[base++].setDepth(depth);

    return depth;
  }

  /**
   * Direction 0 is the top, 1 the right, 2 the bottom and 3 the left side.
   */
  public int countSideEntries(int dir) {
    int base = 3*((4 + dir) & 3);
    return sides[base++].entries.size()
        + sides[base++].entries.size()
        + sides[base++].entries.size();
  }
}
