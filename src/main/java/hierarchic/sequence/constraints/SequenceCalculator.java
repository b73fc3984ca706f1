package hierarchic.sequence.constraints;

import java.util.Comparator;

import layout.base.Edge;
import layout.base.ListCursor;
import layout.base.Node;
import layout.hierarchic.LayoutGraph;
import layout.util.Comparisons;

/**
 * Places the nodes of the sequences and orders the edges at a node by the
 * places of the nodes at their other ends.
 */
class SequenceCalculator {
  private final int[] indices;
  private final int[] offsets;

  private SequenceCalculator(int[] indices, int[] offsets) {
    this.indices = indices;
    this.offsets = offsets;
  }

  /**
   * Writes, by node index, each node's position in its sequence into indices and
   * the number of its sequence into offsets. The comparators read both arrays
   * when they compare, so later changes to them count. The edge arrays and the
   * two side values are not used.
   */
  static SequenceCalculator create(LayoutGraph graph, NodeSequences sequences, SequenceInfo info,
      int[] indices, int[] offsets, byte[] sourceSides, int[] sourcePriorities,
      byte[] targetSides, int[] targetPriorities, byte sourceSide, byte targetSide) {
    for (int i = 0; i < sequences.size(); i++) {
      int position = 0;
      for (ListCursor cursor = sequences.get(i).items().head(); cursor != null; cursor = cursor.next()) {
        Node node = (Node) cursor.element();
        indices[node.index()] = position++;
        offsets[node.index()] = i;
      }
    }
    return new SequenceCalculator(indices, offsets);
  }

  /**
   * With outgoing set, orders edges by the places of their targets, otherwise
   * by those of their sources: sequence number first, then position.
   */
  Comparator comparator(final boolean outgoing) {
    return new WrappingComparator(new Comparator() {
      public int compare(Object o1, Object o2) {
        Node u = outgoing ? ((Edge) o1).target() : ((Edge) o1).source();
        Node v = outgoing ? ((Edge) o2).target() : ((Edge) o2).source();
        int value = Comparisons.compareInt(offsets[u.index()], offsets[v.index()]);
        if (value != 0) {
          return value;
        }
        return Comparisons.compareInt(indices[u.index()], indices[v.index()]);
      }
    });
  }
}
