package hierarchic.sequence;

import layout.base.DataProvider;
import layout.base.EdgePath;
import layout.base.LayoutSettings;
import layout.hierarchic.LayoutGraph;

/**
 * A step of the layered layout that runs on a layout graph.
 */
public interface LayoutStage {
  /** Key of the graph's data provider for the source side sequence distances. */
  Object SOURCE_DPKEY = new Placeholder();
  /** Key of the graph's data provider for the target side sequence distances. */
  Object TARGET_DPKEY = new Placeholder();

  void doLayout(LayoutGraph graph, EdgePath[] routes, DataProvider monitor);

  void initialize(LayoutSettings settings);

  void setMinimumNodeDistance(double minDistance);

  void setMinimumLayerDistance(double minDistance);

  void setMinimumEdgeDistance(double minDistance);

  void setMinimumPortDistance(double minDistance);
}
