/*
 * Checks the registry of named realizer configurations shared through DiagramNode. A config is a
 * map from a component type to an implementation; it is registered under a name, looked up per
 * type, applied to nodes and removed. Applying a config calls its uJ listener and raises the
 * node's layoutStamp and realizerStamp, but only when the node's config actually changes.
 */
package app.table;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class RealizerConfigsTest {
   private final RealizerConfigs configs = DiagramNode.getRealizerConfigs();

   @Test
   public void registerAndApplyConfig() {
      List<String> seen = new ArrayList<>();
      // Records the name with both stamps as they are when the listener runs, so "round00" shows
      // that it runs before either stamp is raised.
      uJ listener = n -> seen.add(n.getConfigName() + n.layoutStamp + n.realizerStamp);
      uN realizer = new uN() {};
      R.k decorator = new R.k() {};
      Map map = configs.createMap();
      map.put(uN.class, realizer);
      map.put(R.k.class, decorator);
      map.put(uJ.class, listener);
      configs.register("round", map);
      assertSame(realizer, configs.getConfigFor("round", uN.class));
      assertSame(decorator, configs.getConfigFor("round", R.k.class));
      // A type missing from the map, or a name never registered, gives null rather than an error.
      assertNull(configs.getConfigFor("round", dm.class));
      assertNull(configs.getConfigFor("none", uN.class));
      assertTrue(configs.getConfigNames().contains("round"));

      DiagramNode node = new DiagramNode();
      assertSame(configs.getDefaultConfig(), node.realizerConfig);
      configs.applyConfig(node, "round");
      assertEquals("round", node.getConfigName());
      assertEquals(List.of("round00"), seen);
      assertEquals(1, node.layoutStamp);
      assertEquals(1, node.realizerStamp);
      // Applying the same config object again triggers no listener call and no stamp change.
      configs.applyConfig(node, "round");
      assertEquals(1, seen.size());
      assertEquals(1, node.layoutStamp);

      // A re-registered name is a new config, so applying it updates the node again.
      configs.register("round", map);
      configs.applyConfig(node, "round");
      assertEquals(List.of("round00", "round11"), seen);
      configs.remove("round");
      assertFalse(configs.getConfigNames().contains("round"));
   }

   @Test
   public void unknownNameLeavesNode() {
      DiagramNode node = new DiagramNode();
      try {
         configs.applyConfig(node, "missing");
         fail();
      } catch (IllegalArgumentException e) {
         // An unknown name throws before the node is touched, so its name stays DEFAULT and both
         // stamps stay 0.
         assertEquals("Given configuration for GenericNodeRealizer does not exist: \"missing\"", e.getMessage());
      }
      assertEquals("DEFAULT", node.getConfigName());
      assertEquals(0, node.layoutStamp + node.realizerStamp);
   }

   /**
    * A uN stored under the uJ key fails during register itself, not later when the config is
    * applied.
    */
   @Test(expected = ClassCastException.class)
   public void wrongComponentType() {
      Map map = configs.createMap();
      map.put(uJ.class, new uN() {});
      configs.register("bad", map);
   }
}
