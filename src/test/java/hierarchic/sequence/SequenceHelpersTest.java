/*
 * Checks the edge comparators used during sequencing, plus the ObstacleBox geometry helper. Edges
 * e0 (a to b), e1 (a to c) and e2 (b to c) are sorted with each comparator and the resulting order
 * is compared. down orders edges by descending id and is the fallback comparator passed in.
 */
package hierarchic.sequence;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.util.*;
import layout.base.*;
import layout.hierarchic.*;
import org.junit.Test;

public class SequenceHelpersTest {
  LayoutGraph g = new LayoutGraph();
  Node a = g.createNode(), b = g.createNode(), c = g.createNode();
  Edge e0 = edge(a, b), e1 = edge(a, c), e2 = edge(b, c);
  Comparator down = (x, y) -> ((Edge) y).id() - ((Edge) x).id();

  Edge edge(Node s, Node t) {
    Edge e = new Edge(s, t);
    g.addEdge(e);
    return e;
  }

  List sort(Comparator cmp, Edge... edges) {
    Arrays.sort(edges, cmp);
    return asList(edges);
  }

  @Test public void constrainedEdgesFirst() {
    NodeSequencer ns = new NodeSequencer();
    ns.sourceConstraints.put(e1, new PortConstraint(1));
    // Edges with a source constraint come first, so e1 leads; the rest keep down's order, with e2
    // before e0.
    assertEquals(asList(e1, e2, e0), sort(new ComponentFirstComparator(ns, down, null), e0, e1, e2));
    ns.targetConstraints.put(e0, new PortConstraint(3));
    ns.targetConstraints.put(e2, new PortConstraint(2));
    // Target constraints decide here: the unconstrained e1 goes last, after the constrained e2 and
    // e0.
    assertEquals(asList(e2, e0, e1), sort(new ComponentLastComparator(ns, null, down), e0, e1, e2));
  }

  @Test public void extentOrderAndSequenceRules() {
    SequencePartition p = new SequencePartition();
    p.extents.target.put(e0, new SequencePartition.Extent(0, 1));
    p.extents.target.put(e1, new SequencePartition.Extent(9, 3));
    // With both flags false, e1 with Extent(9,3) sorts before e0 with Extent(0,1).
    assertEquals(asList(e1, e0), sort(new ExtentComparator(p, false, false), e0, e1));
    assertEquals(asList(e1, e2, e0), sort(new NodeOrderComparator(new NodeOrder(new int[] {0, 2, 1})), e0, e1, e2));
    Edge e3 = edge(a, b), e4 = edge(a, b);
    p.layerRank = new int[] {0, 1, 2};
    p.partitionIds = new int[] {0, 0, 0, 1, 0};
    p.groupPriorities = new int[] {0, 2, 0, 0, 0};
    p.offsets = new int[] {1, 0, 0, 0, 0};
    // The expected order does not follow the shuffled input order e2, e3, e4, e0, e1, so it comes
    // from the partition arrays alone.
    assertEquals(asList(e1, e4, e0, e3, e2), sort(new SequenceComparator(p), e2, e3, e4, e0, e1));
  }

  @Test public void obstacleBoxSides() {
    ObstacleBox box = new ObstacleBox(new NodeBounds(10, 20, 30, 40));
    ObstacleSegment[] s = box.sides;
    s[0].depth = 1;
    s[1].depth = 2;
    s[0].extent = 3;
    s[1].extent = 1;
    s[2].extent = 4;
    s[3].entries.put("a", 5.0);
    s[4].entries.put("b", 2.0);
    s[4].entries.put("c", 8.0);
    s[5].entries.put("d", 3.0);
    // countSideEntries(1), getSideMin(1) and getSideMax(1) give 2, 2.0 and 8.0, matching the two
    // entries put into s[4]; alignSide(0) is evaluated before s[2].depth is read, so the 6 seen
    // there is its effect.
    assertEquals(asList(40.0, 60.0, 30.0, 4.0, 6.0, 6.0, 4, 2.0, 8.0), asList(box.getFirstSide(5).xCoord,
        box.getLastSide(2).yCoord, box.getSideLength(2), box.getMaxSideDistance(0), box.alignSide(0), s[2].depth, box.countSideEntries(1), box.getSideMin(1), box.getSideMax(1)));
    box.updateBounds(new NodeBounds(0, 0, 5, 6));
    // After moving to bounds (0,0,5,6) and resetting, s[5] sits at (5,6), the entries are gone,
    // and s[1].depth plus s[2].extent comes to 0.
    box.resetSegments();
    assertEquals(asList(5.0, 6.0, 0, 0.0),
        asList(s[5].xCoord, s[5].yCoord, box.countSideEntries(1), s[1].depth + s[2].extent));
  }
}
