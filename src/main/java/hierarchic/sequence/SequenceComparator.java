package hierarchic.sequence;

import java.util.Comparator;

import layout.base.Edge;
import layout.util.Comparisons;

/**
 * A comparator which orders edges by
 * <li> the rank of their source nodes
 * <li> their partition
 * <li> their group priority, prioritized edges first
 * <li> the rank of their target nodes
 * <li> their offset
 * <li> their weight, weighted edges first
 */
class SequenceComparator implements Comparator {
  private final SequencePartition partition;

	SequenceComparator(SequencePartition partition) {
    this.partition = partition;
  }

  public int compare(Object item1, Object item2) {
	  Edge e0 = (Edge) item1;
	  Edge e1 = (Edge) item2;
  
	  // first, compare by source rank
	  int rank0 = partition.layerRank[e0.source().index()];
	  int rank1 = partition.layerRank[e1.source().index()];
	  int value = Comparisons.compareInt(rank0, rank1);
	  if (value != 0) {
		  return value;
	  }
	
	  // second, compare by partition and sub run
	  int id0 = e0.id();
	  int id1 = e1.id();

	  // make sure that edges of the same partitions are grouped together.
	  int v0 = Comparisons.compareInt(partition.partitionIds[id0], partition.partitionIds[id1]);
	  if (v0 != 0) {
		  return v0;
	  }
    	
	  // Only positive priorities count. They come first, in ascending order (1 before 3); zero or
	  // negative values fall through to the target rank.
	  int gp0 = partition.groupPriorities[id0];
	  int gp1 = partition.groupPriorities[id1];
	  if (gp0 > 0) {
		  if (gp1 > 0) {
			  // order individual groups by priority
			  return Comparisons.compareInt(gp0, gp1);
		  } else {
			  return -1;
		  }
	  } else if (gp1 > 0) {
		  return 1;
	  } 
    	
	  // third, compare by target rank
	  rank0 = partition.layerRank[e0.target().index()];
	  rank1 = partition.layerRank[e1.target().index()];
	  value = Comparisons.compareInt(rank0, rank1);
	  if (value != 0) {
		  return value;
	  }
	
	  // fourth, compare by offset
	  value = Comparisons.compareInt(partition.offsets[id0], partition.offsets[id1]);
	  if (value != 0) {
	  	return value;
	  }

	  // fifth compare prioritized subweights
    final int weight0 = partition.weights[id0]; 
    final int weight1 = partition.weights[id1]; 
    if (weight0 > 0) {
      if (weight1 > 0) {
        // order individual groups by priority
        return Comparisons.compareInt(weight0, weight1);
      } else {
        return -1;
      }
    } else if (weight1 > 0) {
    	return 1;
    }
      
	  // atlast, both edges have the same weight.
	
	  return  0;
	}
}
