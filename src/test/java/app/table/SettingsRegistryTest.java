/*
 * Checks the registry of named settings bundles that SettingsAccess policies use. createDefaults
 * supplies a DefaultBendHandler under y and a DefaultPathCalculator under Um, and register rejects
 * a bundle that lacks either one. Applying a bundle runs its UH installer with the new settings
 * already visible and then calls settingsChanged; the tests show that neither happens when the
 * bundle is already applied or unknown.
 */
package app.table;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class SettingsRegistryTest {
   private final SettingsRegistry registry = SettingsAccess.getRegistry();
   private final List<String> events = new ArrayList<>();
   /**
    * Logs settingsChanged calls into events so their order can be checked against the UH
    * installer.
    */
   private final SettingsAccess policy = new SettingsAccess() {
      protected void settingsChanged() {
         events.add("changed");
      }
   };

   @Test
   public void registerAndApplyBundle() {
      Settings initial = SettingsAccess.getSettings(policy);
      assertSame(registry.getDefaultSettings(), initial);
      Map map = registry.createDefaults();
      // The installer reads the policy's current settings name, so "install fast" proves the
      // bundle is set before UH runs.
      map.put(UH.class, (UH) p -> events.add("install " + SettingsAccess.getSettings(p).name));
      registry.register("fast", map);
      assertTrue(registry.lookup("fast", y.class) instanceof DefaultBendHandler);
      assertTrue(registry.lookup("fast", Um.class) instanceof DefaultPathCalculator);
      assertNull(registry.lookup("fast", mO.class));
      assertTrue(registry.getKeys().contains("fast"));

      registry.apply(policy, "fast");
      assertEquals("fast", SettingsAccess.getSettings(policy).name);
      assertEquals(List.of("install fast", "changed"), events);
      // Applying the same bundle again adds no events.
      registry.apply(policy, "fast");
      assertEquals(2, events.size());
      registry.remove("fast");
      assertFalse(registry.getKeys().contains("fast"));
   }

   @Test
   public void incompleteBundleKeepsEarlier() {
      registry.register("keep", registry.createDefaults());
      Object handler = registry.lookup("keep", y.class);
      Map noCalculator = registry.createDefaults();
      noCalculator.remove(Um.class);
      Map noHandler = registry.createDefaults();
      noHandler.remove(y.class);
      // Each map lacks one required entry, and the message names the missing one; the earlier
      // "keep" bundle and its handler survive both failures.
      for (Map map : new Map[] {noCalculator, noHandler}) {
         try {
            registry.register("keep", map);
            fail();
         } catch (IllegalArgumentException e) {
            assertEquals(map == noHandler ? "Need BendHandler instance!" : "Need PathCalculator instance!", e.getMessage());
         }
      }
      assertSame(handler, registry.lookup("keep", y.class));
   }

   @Test
   public void unknownBundleLeavesPolicy() {
      Settings before = SettingsAccess.getSettings(policy);
      try {
         registry.apply(policy, "missing");
         fail();
      } catch (IllegalArgumentException e) {
         // A failed apply leaves the policy holding the very same Settings object and fires no
         // settingsChanged.
         assertSame(before, SettingsAccess.getSettings(policy));
      }
      assertTrue(events.isEmpty());
   }
}
