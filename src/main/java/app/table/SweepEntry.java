/*
 * Pairs a Node with a double coordinate so that entries can be sorted. compareTo orders entries by
 * coordinate through NumberOrder.compare and ignores the node, so two entries at the same
 * coordinate compare as equal. Comparing with anything other than a SweepEntry throws
 * ClassCastException.
 */
package app.table;

import n.core.NumberOrder;
import n.lookup.Node;

final class SweepEntry implements Comparable {
   final double coordinate;
   final Node node;
   private static final long seed = PackedKey.create(5007524821672075341L, -6100818310597808108L, null).advance(263672713553820L);

   private SweepEntry(double coordinate, Node node) {
      this.coordinate = coordinate;
      this.node = node;
   }

   public int compareTo(Object other) {
      return NumberOrder.compare(this.coordinate, ((SweepEntry)other).coordinate);
   }

   public String toString() {
      long key = seed ^ 0x7eace4a58412L;
      return (new StringBuffer()).append("SweepEntry{coordinate=").append(this.coordinate).append(", node=").append(this.node).append('}').toString();
   }

   SweepEntry(double coordinate, Node node, SweepAccessTag tag) {
      this(coordinate, node);
   }
}
