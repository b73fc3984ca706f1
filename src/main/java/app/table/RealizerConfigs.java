/*
 * Keeps named RealizerConfig entries, each holding the component objects used by a node's
 * realizer, and attaches them to DiagramNode instances. A config is built from a map keyed by the
 * Class objects of the component types; those Class objects are loaded on first use and cached in
 * static fields of DiagramNode. register stores a config under its name, and applyConfig attaches
 * it to a node. updateNode then notifies the config's listener, resets the node's layout and
 * refreshes its realizer.
 */
package app.table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RealizerConfigs {
   /**
    * Not stored in the configs map, so getConfig, getConfigFor and getConfigNames never return it,
    * even if a config named DEFAULT is registered.
    */
   private final RealizerConfig defaultConfig = new RealizerConfig("DEFAULT");
   /**
    * Registry from config name to RealizerConfig; registering an existing name replaces the old
    * config.
    */
   Map configs = new HashMap<>();
   /**
    * Read-only view over the registry's keys, so it follows later register and remove calls.
    */
   Set configNames;
   private static final long seed = PackedKey.create(-6994791641572569712L, -6304988424098532192L, null).advance(140880896190892L);

   private RealizerConfigs() {
      long key = seed ^ 0x416aa802d3cfL;
      this.configNames = Collections.unmodifiableSet(this.configs.keySet());
   }

   /**
    * Returns a new empty HashMap on each call; this class keeps no reference to it.
    */
   public Map createMap() {
      return new HashMap<>();
   }

   /**
    * Component values are read from the map at this point, so later changes to the map do not
    * reach the stored config.
    */
   public void register(String name, Map components) {
      RealizerConfig config = createConfig(name, components);
      this.configs.put(name, config);
   }

   // Returns the component of the named configuration that is stored for the given interface type.
   public Object getConfigFor(String name, Class type) {
      long key = seed ^ 0x41d76f5b7ef8L;
      RealizerConfig config = (RealizerConfig)this.configs.get(name);
      // An unknown name gives null here, whereas getConfig throws for the same case.
      if (config == null) {
         return null;
      } else if (type == (DiagramNode.nodeRealizerClass == null ? (DiagramNode.nodeRealizerClass = DiagramNode.loadClass("n.n.uN")) : DiagramNode.nodeRealizerClass)) {
         return config.nodeRealizer;
      } else if (type == (DiagramNode.edgeRealizerClass == null ? (DiagramNode.edgeRealizerClass = DiagramNode.loadClass("n.n.Ow")) : DiagramNode.edgeRealizerClass)) {
         return config.edgeRealizer;
      } else if (type == (DiagramNode.labelRealizerClass == null ? (DiagramNode.labelRealizerClass = DiagramNode.loadClass("n.n._0")) : DiagramNode.labelRealizerClass)) {
         return config.labelRealizer;
      } else if (type == (DiagramNode.portRealizerClass == null ? (DiagramNode.portRealizerClass = DiagramNode.loadClass("n.n.d2")) : DiagramNode.portRealizerClass)) {
         return config.portRealizer;
      } else if (type == (DiagramNode.groupRealizerClass == null ? (DiagramNode.groupRealizerClass = DiagramNode.loadClass("n.n.Uv")) : DiagramNode.groupRealizerClass)) {
         return config.groupRealizer;
      } else if (type == (DiagramNode.arrowRealizerClass == null ? (DiagramNode.arrowRealizerClass = DiagramNode.loadClass("n.n.Ko")) : DiagramNode.arrowRealizerClass)) {
         return config.arrowRealizer;
      } else if (type == (DiagramNode.bendRealizerClass == null ? (DiagramNode.bendRealizerClass = DiagramNode.loadClass("n.n.dT")) : DiagramNode.bendRealizerClass)) {
         return config.bendRealizer;
      } else if (type == (DiagramNode.shadowRealizerClass == null ? (DiagramNode.shadowRealizerClass = DiagramNode.loadClass("n.n.UR")) : DiagramNode.shadowRealizerClass)) {
         return config.shadowRealizer;
      } else if (type == (DiagramNode.nodeApplierClass == null ? (DiagramNode.nodeApplierClass = DiagramNode.loadClass("n.n.KK")) : DiagramNode.nodeApplierClass)) {
         return config.nodeApplier;
      } else if (type == (DiagramNode.nodeUpdaterClass == null ? (DiagramNode.nodeUpdaterClass = DiagramNode.loadClass("n.n.KQ")) : DiagramNode.nodeUpdaterClass)) {
         return config.nodeUpdater;
      } else if (type == (DiagramNode.fillRealizerClass == null ? (DiagramNode.fillRealizerClass = DiagramNode.loadClass("n.n.Ss")) : DiagramNode.fillRealizerClass)) {
         return config.fillRealizer;
      } else if (type == (DiagramNode.decoratorClass == null ? (DiagramNode.decoratorClass = DiagramNode.loadClass("n.n.R.k")) : DiagramNode.decoratorClass)) {
         return config.decorator;
      } else if (type == (DiagramNode.textRealizerClass == null ? (DiagramNode.textRealizerClass = DiagramNode.loadClass("n.n.UF")) : DiagramNode.textRealizerClass)) {
         return config.textRealizer;
      } else if (type == (DiagramNode.listenerClass == null ? (DiagramNode.listenerClass = DiagramNode.loadClass("n.n.uJ")) : DiagramNode.listenerClass)) {
         return config.listener;
      } else if (type == (DiagramNode.contentRealizerClass == null ? (DiagramNode.contentRealizerClass = DiagramNode.loadClass("n.n.uc")) : DiagramNode.contentRealizerClass)) {
         return config.contentRealizer;
      } else if (type == (DiagramNode.tooltipRealizerClass == null ? (DiagramNode.tooltipRealizerClass = DiagramNode.loadClass("n.n.Kz")) : DiagramNode.tooltipRealizerClass)) {
         return config.tooltipRealizer;
      } else {
         // A type that matches none of the known component classes also gives null.
         return type == (DiagramNode.selectionRealizerClass == null ? (DiagramNode.selectionRealizerClass = DiagramNode.loadClass("n.n.dm")) : DiagramNode.selectionRealizerClass) ? config.selectionRealizer : null;
      }
   }

   RealizerConfig getDefaultConfig() {
      return this.defaultConfig;
   }

   /**
    * A missing name throws IllegalArgumentException with the name in quotes.
    */
   RealizerConfig getConfig(String name) {
      long key = seed ^ 0x56d306d4ef36L;
      RealizerConfig config = (RealizerConfig)this.configs.get(name);
      if (config == null) {
         throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \"" + name + "\"");
      } else {
         return config;
      }
   }

   /**
    * Unknown names throw through getConfig; if the node already holds this same config object, no
    * update runs.
    */
   public void applyConfig(DiagramNode node, String name) {
      RealizerConfig config = this.getConfig(name);
      if (node.realizerConfig != config) {
         node.realizerConfig = config;
         updateNode(node);
      }

   }

   public Set getConfigNames() {
      return this.configNames;
   }

   public void remove(String name) {
      this.configs.remove(name);
   }

   /**
    * Needs node.realizerConfig to be set, since its listener field is read directly; the listener
    * is optional, but layout reset and refresh always run.
    */
   static void updateNode(DiagramNode node) {
      uJ listener = node.realizerConfig.listener;
      if (listener != null) {
         listener.onConfigChanged(node);
      }

      node.resetLayout();
      node.refreshRealizer();
   }

   /**
    * Builds a config just for this node without registering it, so getConfig cannot find it by
    * name, and the node is updated every time.
    */
   static void setConfigAndUpdate(DiagramNode node, String name, Map components) {
      node.realizerConfig = createConfig(name, components);
      updateNode(node);
   }

   // Builds a configuration from a map keyed by the component interface types.
   private static RealizerConfig createConfig(String name, Map components) {
      long key = seed ^ 0x5a138fca4e7aL;
      // A type missing from the map leaves that field null; a value of the wrong type throws
      // ClassCastException at its cast.
      RealizerConfig config = new RealizerConfig(name);
      config.nodeRealizer = (uN)components.get(DiagramNode.nodeRealizerClass == null ? (DiagramNode.nodeRealizerClass = DiagramNode.loadClass("n.n.uN")) : DiagramNode.nodeRealizerClass);
      config.edgeRealizer = (Ow)components.get(DiagramNode.edgeRealizerClass == null ? (DiagramNode.edgeRealizerClass = DiagramNode.loadClass("n.n.Ow")) : DiagramNode.edgeRealizerClass);
      config.labelRealizer = (_0)components.get(DiagramNode.labelRealizerClass == null ? (DiagramNode.labelRealizerClass = DiagramNode.loadClass("n.n._0")) : DiagramNode.labelRealizerClass);
      config.portRealizer = (d2)components.get(DiagramNode.portRealizerClass == null ? (DiagramNode.portRealizerClass = DiagramNode.loadClass("n.n.d2")) : DiagramNode.portRealizerClass);
      config.groupRealizer = (Uv)components.get(DiagramNode.groupRealizerClass == null ? (DiagramNode.groupRealizerClass = DiagramNode.loadClass("n.n.Uv")) : DiagramNode.groupRealizerClass);
      config.arrowRealizer = (Ko)components.get(DiagramNode.arrowRealizerClass == null ? (DiagramNode.arrowRealizerClass = DiagramNode.loadClass("n.n.Ko")) : DiagramNode.arrowRealizerClass);
      config.bendRealizer = (dT)components.get(DiagramNode.bendRealizerClass == null ? (DiagramNode.bendRealizerClass = DiagramNode.loadClass("n.n.dT")) : DiagramNode.bendRealizerClass);
      config.shadowRealizer = (UR)components.get(DiagramNode.shadowRealizerClass == null ? (DiagramNode.shadowRealizerClass = DiagramNode.loadClass("n.n.UR")) : DiagramNode.shadowRealizerClass);
      config.nodeApplier = (KK)components.get(DiagramNode.nodeApplierClass == null ? (DiagramNode.nodeApplierClass = DiagramNode.loadClass("n.n.KK")) : DiagramNode.nodeApplierClass);
      config.nodeUpdater = (KQ)components.get(DiagramNode.nodeUpdaterClass == null ? (DiagramNode.nodeUpdaterClass = DiagramNode.loadClass("n.n.KQ")) : DiagramNode.nodeUpdaterClass);
      config.fillRealizer = (Ss)components.get(DiagramNode.fillRealizerClass == null ? (DiagramNode.fillRealizerClass = DiagramNode.loadClass("n.n.Ss")) : DiagramNode.fillRealizerClass);
      config.decorator = (R.k)components.get(DiagramNode.decoratorClass == null ? (DiagramNode.decoratorClass = DiagramNode.loadClass("n.n.R.k")) : DiagramNode.decoratorClass);
      config.textRealizer = (UF)components.get(DiagramNode.textRealizerClass == null ? (DiagramNode.textRealizerClass = DiagramNode.loadClass("n.n.UF")) : DiagramNode.textRealizerClass);
      config.listener = (uJ)components.get(DiagramNode.listenerClass == null ? (DiagramNode.listenerClass = DiagramNode.loadClass("n.n.uJ")) : DiagramNode.listenerClass);
      config.contentRealizer = (uc)components.get(DiagramNode.contentRealizerClass == null ? (DiagramNode.contentRealizerClass = DiagramNode.loadClass("n.n.uc")) : DiagramNode.contentRealizerClass);
      config.tooltipRealizer = (Kz)components.get(DiagramNode.tooltipRealizerClass == null ? (DiagramNode.tooltipRealizerClass = DiagramNode.loadClass("n.n.Kz")) : DiagramNode.tooltipRealizerClass);
      config.selectionRealizer = (dm)components.get(DiagramNode.selectionRealizerClass == null ? (DiagramNode.selectionRealizerClass = DiagramNode.loadClass("n.n.dm")) : DiagramNode.selectionRealizerClass);
      return config;
   }

   /**
    * Takes an access tag, ignores it and runs the private constructor.
    */
   RealizerConfigs(ConfigAccessTag tag) {
      this();
   }
}
