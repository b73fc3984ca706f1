/*
 * Checks the shared run step of AbstractSequencer through a subclass whose processNode only
 * records its node and how the in and out comparators order two edges. run calls processNode, then
 * links or relinks edges through the given SequenceListener. link adds a finished edge to the
 * graph and stores an EdgeInfo for it, while relink calls are recorded. The two tests differ only
 * in whether source and target constraint providers are set.
 */
package hierarchic.sequence.constraints;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.util.*;
import layout.base.*;
import layout.hierarchic.*;
import org.junit.Test;

public class AbstractSequencerTest {
  LayoutGraph g = new LayoutGraph();
  SequenceInfo info = new SequenceInfo();
  PortConstraint pc = new PortConstraint(1), other = new PortConstraint(2);
  List calls = new ArrayList();
  Node a = g.createNode(), b = g.createNode();
  Edge e = new Edge(a, b), f = new Edge(a, b);
  /**
   * ei carries pc on both ends and oi carries other; link gives ei to edges leaving a and oi to
   * all other edges.
   */
  EdgeInfo ei = new OrientedEdgeInfo(e, null, pc, null, pc, null);
  EdgeInfo oi = new OrientedEdgeInfo(e, null, other, null, other, null);

  void link(Node x, Node y) {
    Edge l = new Edge(x, y);
    g.addEdge(l);
    g.finishEdge(l);
    info.put(l, x == a ? ei : oi);
  }

  /**
   * Builds a single sequence a, b in which both nodes list the given edges, and stores ei for e.
   */
  NodeSequences sequenceOf(Edge... es) {
    NodeList seq = new NodeList(), edges = new NodeList();
    seq.add(a);
    seq.add(b);
    for (Edge x : es) edges.add(x);
    NodeSequences ps = new NodeSequences();
    ps.add(seq);
    info.put(a, new NodeInfo(0, edges));
    info.put(b, new NodeInfo(1, edges));
    info.put(e, ei);
    return ps;
  }

  @Test public void edgesGoBackBetweenLinkedNodes() {
    NodeSequences ps = sequenceOf(e, f);
    OrientedEdgeInfo fi = new OrientedEdgeInfo(f, null, pc, null, pc, null);
    // f is bidirectional and has source value 3, while e has target value 1 in the graph's
    // providers.
    fi.bidirectional = true;
    info.put(f, fi);
    IntMap src = new IntMap(), trg = new IntMap();
    src.put(f, 3);
    trg.put(e, 1);
    g.setDataProvider(LayoutKeys.SOURCE_KEY, src);
    g.setDataProvider(LayoutKeys.TARGET_KEY, trg);
    AbstractSequencer s = new AbstractSequencer() {
      public void applySequence(LayoutGraph gr, NodeSequences p, SequenceInfo i, SequenceListener l) { }
      protected void processNode(Node n, Comparator in, Comparator out, LayoutGraph gr, SequenceInfo i,
          SequenceListener l) {
        calls.addAll(asList(n, out.compare(e, f), in.compare(e, f)));
      }
    };
    s.setMode((byte) 1);
    s.setPriority(0);
    s.run(g, ps, info, new SequenceListener() {
      public void linkBefore(Node x, Node y, Edge edge, boolean se, boolean te) { link(x, y); }
      public void linkAfter(Node x, Node y, Edge edge, boolean se, boolean te) { link(x, y); }
      public void relink(Edge edge, boolean se, PortConstraint c) { calls.addAll(asList(edge, se, c)); }
    });
    // processNode runs for a only, with out ordering e after f and in ordering e before f; then
    // relink is called for e on one end and for f on both ends, each time with other.
    assertEquals(asList(a, 1, -1, e, false, other, f, true, other, f, false, other), calls);
    // Two nodes and two edges remain, and both a's outgoing and b's incoming lists are exactly e,
    // f.
    assertEquals(asList(2, 2, asList(e, f), asList(e, f)),
        asList(g.nodeCount(), g.edgeCount(), a.outgoing, b.incoming));
  }

  @Test public void runsWithoutConstraintProviders() {
    NodeSequences ps = sequenceOf(e);
    // r runs from b to a, and with no providers set the comparators still order e against r as 1
    // and -1.
    Edge r = new Edge(b, a);
    new AbstractSequencer() {
      public void applySequence(LayoutGraph gr, NodeSequences p, SequenceInfo i, SequenceListener l) { }
      protected void processNode(Node n, Comparator in, Comparator out, LayoutGraph gr, SequenceInfo i,
          SequenceListener l) {
        calls.addAll(asList(n, out.compare(e, r), in.compare(e, r)));
      }
    }.run(g, ps, info, new SequenceListener() {
      public void linkBefore(Node x, Node y, Edge edge, boolean se, boolean te) { link(x, y); }
      public void linkAfter(Node x, Node y, Edge edge, boolean se, boolean te) { link(x, y); }
      public void relink(Edge edge, boolean se, PortConstraint c) { }
    });
    assertEquals(asList(a, 1, -1), calls);
    // The graph ends with one edge, and only e appears in a's outgoing and b's incoming lists.
    assertEquals(asList(2, 1, asList(e), asList(e)),
        asList(g.nodeCount(), g.edgeCount(), a.outgoing, b.incoming));
  }
}
