package layout.hierarchic;

/**
 * Data provider keys of the layout graph.
 */
public final class LayoutKeys {
  private LayoutKeys() {
  }

  /** Gives the constraint values at the source ends of edges. */
  public static final Object SOURCE_KEY = "layout.hierarchic.LayoutKeys.SOURCE_KEY";
  /** Gives the constraint values at the target ends of edges. */
  public static final Object TARGET_KEY = "layout.hierarchic.LayoutKeys.TARGET_KEY";
}
