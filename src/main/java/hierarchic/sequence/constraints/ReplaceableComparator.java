package hierarchic.sequence.constraints;

import java.util.Comparator;

/**
 * A comparator whose delegate can be replaced.
 */
interface ReplaceableComparator {
  Comparator getDelegate();

  void setDelegate(Comparator delegate);
}
