package app.table;

/**
 * A named configuration: one component per interface type, null where the map had none.
 */
final class RealizerConfig {
   final String name;
   uN nodeRealizer;
   Ow edgeRealizer;
   _0 labelRealizer;
   d2 portRealizer;
   Uv groupRealizer;
   Ko arrowRealizer;
   dT bendRealizer;
   UR shadowRealizer;
   KK nodeApplier;
   KQ nodeUpdater;
   Ss fillRealizer;
   R.k decorator;
   UF textRealizer;
   uJ listener;
   uc contentRealizer;
   Kz tooltipRealizer;
   dm selectionRealizer;

   RealizerConfig(String name) {
      this.name = name;
   }
}
