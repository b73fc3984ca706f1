package hierarchic.sequence.constraints;

import java.util.Comparator;

import layout.base.DataProvider;
import layout.util.Comparisons;

/**
 * Orders edges by the Integer constraint values the provider gives them; an
 * edge without one counts as having the priority. Mode 0 sorts ascending, any
 * other mode descending. Ties go to the fallback comparator. A null provider
 * gives no edge a value, so every edge counts as having the priority.
 */
class ConstraintComparator implements Comparator {
  private final DataProvider provider;
  private final Comparator fallback;
  private final byte mode;
  private final int priority;

  ConstraintComparator(DataProvider provider, Comparator fallback, byte mode, int priority) {
    this.provider = provider;
    this.fallback = fallback;
    this.mode = mode;
    this.priority = priority;
  }

  public int compare(Object o1, Object o2) {
    int value = Comparisons.compareInt(valueOf(o1), valueOf(o2));
    if (value != 0) {
      return mode == 0 ? value : -value;
    }
    return fallback.compare(o1, o2);
  }

  private int valueOf(Object item) {
    Object value = provider == null ? null : provider.get(item);
    return value == null ? priority : (Integer) value;
  }
}
