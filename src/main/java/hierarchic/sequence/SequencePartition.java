package hierarchic.sequence;

import java.util.HashMap;
import java.util.Map;

import layout.base.Edge;

/**
 * The data edges are sequenced by: the extents at their ends, the layer rank
 * of each node (by node index), and partition ids, group priorities, offsets
 * and weights (by edge id).
 */
class SequencePartition {
  final Extents extents = new Extents();
  int[] layerRank;
  int[] partitionIds;
  int[] groupPriorities;
  int[] offsets;
  int[] weights;

  /**
   * How far an edge end reaches up and down.
   */
  static class Extent {
    final double upper;
    final double lower;

    Extent(double upper, double lower) {
      this.upper = upper;
      this.lower = lower;
    }
  }

  /**
   * The extents at the source and target ends of edges.
   */
  static class Extents {
    final Map<Edge, Extent> source = new HashMap<Edge, Extent>();
    final Map<Edge, Extent> target = new HashMap<Edge, Extent>();

    Extent sourceExtent(Edge edge) {
      return source.get(edge);
    }

    Extent targetExtent(Edge edge) {
      return target.get(edge);
    }
  }
}
