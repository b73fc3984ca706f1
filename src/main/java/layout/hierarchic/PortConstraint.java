package layout.hierarchic;

/**
 * Where an edge end may meet its node. Side 0 means no constraint, 1 the
 * start, 2 the end; any other side is set without being either.
 */
public class PortConstraint {
  private final int side;

  public PortConstraint(int side) {
    this.side = side;
  }

  public boolean isSet() {
    return side != 0;
  }

  public boolean isStart() {
    return side == 1;
  }

  public boolean isEnd() {
    return side == 2;
  }
}
