/*
 * Orders edges by one bound of their source or target extent, read from the shared partition;
 * useSource and useUpper together pick which of the four values is compared.
 */
package hierarchic.sequence;

import java.util.Comparator;

import layout.base.Edge;
import layout.util.Comparisons;

/**
 * Compares two edges in reverse order of their source or target extents.
 */
class ExtentComparator implements Comparator {
  boolean useSource;
  boolean useUpper; 
  
  private final SequencePartition partition;
  
  ExtentComparator(SequencePartition partition, boolean useSource, boolean useUpper) {
    this.partition = partition;
    this.useSource = useSource;
    this.useUpper = useUpper;
  }

  public int compare(Object o1, Object o2) {
    // The arguments are swapped on purpose, so the result reverses the order that
    // Comparisons.compareDouble gives for the two values.
    final Edge c1 = (Edge) o2;
    final Edge c2 = (Edge) o1;
    
    if (useSource) {
      if (useUpper) {
        return Comparisons.compareDouble(partition.extents.sourceExtent(c1).upper, partition.extents.sourceExtent(c2).upper);
      } else {
        return Comparisons.compareDouble(partition.extents.sourceExtent(c1).lower, partition.extents.sourceExtent(c2).lower);
      }
    } else {
      if (useUpper) {
        return Comparisons.compareDouble(partition.extents.targetExtent(c1).upper, partition.extents.targetExtent(c2).upper);
      } else {
        return Comparisons.compareDouble(partition.extents.targetExtent(c1).lower, partition.extents.targetExtent(c2).lower);
      }
    }
  }
}
