package layout.geom;

/**
 * A stretch along one axis: where it starts and how long it is.
 */
public class Span {
  private final double start;
  private final double length;

  public Span(double start, double length) {
    this.start = start;
    this.length = length;
  }

  public double start() {
    return start;
  }

  public double length() {
    return length;
  }
}
