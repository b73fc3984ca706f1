/*
 * Checks FlippableItem and SequenceItem, which wrap an edge with its OrientedEdgeInfo, along with
 * SourceOrderComparator. parts puts an EdgeInfo's forward and backward constraints and edges, flip
 * flag, constrained flag and value into one list, so a single assertion checks them all.
 */
package hierarchic.sequence.constraints;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.util.*;
import layout.base.*;
import layout.hierarchic.PortConstraint;
import org.junit.Test;

public class SequenceItemsTest {
  Edge e = new Edge(null, null);
  List fwd = asList(e);
  PortConstraint start = new PortConstraint(1), end = new PortConstraint(2);

  OrientedEdgeInfo info(PortConstraint c, boolean constrained) {
    OrientedEdgeInfo i = new OrientedEdgeInfo(e, "d", c, fwd, null, null);
    i.setConstrained(constrained);
    return i;
  }

  List parts(EdgeInfo o) {
    return asList(o.forwardConstraint(), o.forwardEdges(), o.backwardConstraint(), o.backwardEdges, o.isFlipped(),
        o.constrained, o.getValue());
  }

  @Test public void flippableSidesAndOrient() {
    FlippableItem it = new FlippableItem(e, info(start, true));
    // Unflipped, orient(false, end) gives no forward side and end as the backward constraint with
    // fwd kept; once flipped, end moves forward and start becomes the backward constraint.
    assertEquals(asList(null, null, end, fwd, false, true, e), parts(it.orient(false, end)));
    it.setFlipped(true);
    assertEquals(asList(end, null, start, fwd, true, true, e), parts(it.orient(false, end)));
  }

  @Test public void sequenceItemRulesAndSourceOrder() {
    SequenceItem it = new SequenceItem(e, info(start, false));
    // An unconstrained item is first and flipped; among constrained items, PortConstraint(3) is
    // first but end is not.
    assertTrue(it.isFirst() && it.isFlipped());
    assertFalse(new SequenceItem(e, info(end, true)).isFirst());
    assertTrue(new SequenceItem(e, info(new PortConstraint(3), true)).isFirst());
    Edge e1 = new Edge(null, null);
    IntMap order = new IntMap();
    order.put(e, 2);
    order.put(e1, 1);
    // Edges compare by their mapped values: e at 2 sorts after e1 at 1.
    assertTrue(new SourceOrderComparator(null, order).compare(e, e1) > 0);
  }
}
