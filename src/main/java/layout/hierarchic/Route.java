package layout.hierarchic;

import layout.geom.Span;

/**
 * A route at a node, given by the span it covers.
 */
public class Route {
  private final Span span;

  public Route(Span span) {
    this.span = span;
  }

  public Span getSpan() {
    return span;
  }
}
