package app.table;

/**
 * Held by a configuration as its listener; told when a node is switched to that configuration.
 */
public interface uJ {
   void onConfigChanged(DiagramNode node);
}
