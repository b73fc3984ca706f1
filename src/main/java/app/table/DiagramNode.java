package app.table;

/**
 * A node of the diagram; it points at its configuration directly, starting on the default one.
 */
public class DiagramNode {
   /**
    * The component types, each loaded once on first use and then compared by reference.
    */
   static Class nodeRealizerClass;
   static Class edgeRealizerClass;
   static Class labelRealizerClass;
   static Class portRealizerClass;
   static Class groupRealizerClass;
   static Class arrowRealizerClass;
   static Class bendRealizerClass;
   static Class shadowRealizerClass;
   static Class nodeApplierClass;
   static Class nodeUpdaterClass;
   static Class fillRealizerClass;
   static Class decoratorClass;
   static Class textRealizerClass;
   static Class listenerClass;
   static Class contentRealizerClass;
   static Class tooltipRealizerClass;
   static Class selectionRealizerClass;
   // The one registry of node configurations.
   private static final RealizerConfigs configs = new RealizerConfigs(new ConfigAccessTag());
   RealizerConfig realizerConfig = configs.getDefaultConfig();
   /**
    * Counts layout resets and realizer refreshes; a view lays out or redraws the node when they move.
    */
   int layoutStamp;
   int realizerStamp;

   public DiagramNode() {
   }

   public static RealizerConfigs getRealizerConfigs() {
      return configs;
   }

   public String getConfigName() {
      return this.realizerConfig.name;
   }

   void resetLayout() {
      ++this.layoutStamp;
   }

   void refreshRealizer() {
      ++this.realizerStamp;
   }

   // Component types are named "n.n.X" (nested ones "n.n.R.k"); they live in this package.
   static Class loadClass(String name) {
      try {
         return Class.forName("app.table." + name.substring(4).replace('.', '$'));
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
