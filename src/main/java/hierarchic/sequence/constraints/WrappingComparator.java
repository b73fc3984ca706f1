/*
 * Forwards every comparison to a delegate that can be swapped after creation;
 * SequenceCalculator.comparator wraps its node-place comparator in one.
 */
package hierarchic.sequence.constraints;

import java.util.Comparator;

/**
 * A comparator that passes every comparison to its replaceable delegate.
 */
class WrappingComparator implements Comparator, ReplaceableComparator {
  private Comparator delegate;

  WrappingComparator(Comparator delegate) {
    this.delegate = delegate;
  }

  public Comparator getDelegate() {
    return delegate;
  }

  /**
   * Takes effect from the next compare call on; a null delegate makes compare throw
   * NullPointerException.
   */
  public void setDelegate(Comparator delegate) {
    this.delegate = delegate;
  }

  public int compare(Object o1, Object o2) {
    return delegate.compare(o1, o2);
  }
}
