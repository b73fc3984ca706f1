/*
 * Checks ConstraintSequencer as a wrapper around a delegate LayoutStage. Before calling the
 * delegate, doLayout installs source and target providers that give node n values derived from its
 * bounds and routes (20 and 14 here), while a key such as "x" still yields the value of the
 * provider set earlier. The distance setters and initialize are passed through to the delegate,
 * and negative distances are rejected.
 */
package hierarchic.sequence;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.util.*;
import java.util.function.DoubleConsumer;
import layout.base.*;
import layout.geom.Span;
import layout.hierarchic.*;
import org.junit.Test;

public class ConstraintSequencerTest {
  LayoutGraph g = new LayoutGraph();
  Node n = g.createNode();
  List<Object> seen = new ArrayList<>();
  /**
   * The delegate records what it reads and every call it receives, and it throws on a non-null
   * third argument, so the test can force a failure.
   */
  ConstraintSequencer cs = new ConstraintSequencer(new LayoutStage() {
    public void doLayout(LayoutGraph gr, EdgePath[] r, DataProvider m) {
      seen.addAll(asList(gr.getDataProvider(SOURCE_DPKEY).get(n), gr.getDataProvider(TARGET_DPKEY).get(n),
          gr.getDataProvider(SOURCE_DPKEY).get("x")));
      if (m != null) throw new IllegalStateException();
    }
    public void initialize(LayoutSettings s) { seen.add(s); }
    public void setMinimumNodeDistance(double d) { seen.add("n" + d); }
    public void setMinimumLayerDistance(double d) { seen.add("l" + d); }
    public void setMinimumEdgeDistance(double d) { seen.add("e" + d); }
    public void setMinimumPortDistance(double d) { seen.add("p" + d); }
  });

  @Test public void delegateReadsDistances() {
    g.setBounds(n, new NodeBounds(10, 0, 20, 5));
    g.setRoutes(n, new Route[] {new Route(new Span(4, 40)), new Route(new Span(-10, 5))});
    IntMap old = new IntMap();
    old.put("x", 7);
    g.setDataProvider(LayoutStage.SOURCE_DPKEY, old);
    cs.doLayout(g, null, null);
    assertEquals(asList(20.0, 14.0, 7), seen);
    try { cs.doLayout(g, null, old); fail(); } catch (IllegalStateException x) { }
    // Even after the delegate throws, the graph has its earlier source provider back and no target
    // provider.
    assertSame(old, g.getDataProvider(LayoutStage.SOURCE_DPKEY));
    assertNull(g.getDataProvider(LayoutStage.TARGET_DPKEY));
    seen.clear();
    LayoutSettings s = new LayoutSettings();
    cs.initialize(s);
    for (DoubleConsumer set : new DoubleConsumer[] {cs::setMinimumNodeDistance, cs::setMinimumLayerDistance,
        cs::setMinimumEdgeDistance, cs::setMinimumPortDistance}) {
      // Zero is accepted and passed on, while -1 throws and is not, so only the four 0.0 entries
      // follow s.
      set.accept(0);
      try { set.accept(-1); fail(); } catch (IllegalArgumentException x) { }
    }
    assertEquals(asList(s, "n0.0", "l0.0", "e0.0", "p0.0"), seen);
  }
}
