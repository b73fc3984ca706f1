package hierarchic.sequence.constraints;

import java.util.Comparator;

import layout.base.IntMap;
import layout.util.Comparisons;

/**
 * A comparator which orders items by the values of the given source order.
 */
class SourceOrderComparator implements Comparator {
  private final IntMap sourceOrder;
  private final ConstraintBuilder constraintBuilder;
  
  /**
   * Creates a new source order comparator.
   */
  SourceOrderComparator(ConstraintBuilder constraintBuilder, IntMap sourceOrder) {
    super();
    this.constraintBuilder = constraintBuilder;
    this.sourceOrder = sourceOrder;
  }

  /**
   * Compares two items by their values in the source order.
   */
  public int compare(Object item1, Object item2) {
    // Items with equal values compare as equal; there is no tie-break.
    return Comparisons.compareInt(
        sourceOrder.getInt(item1), 
        sourceOrder.getInt(item2)
        );
  }
}
