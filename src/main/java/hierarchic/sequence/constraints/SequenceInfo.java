package hierarchic.sequence.constraints;

import java.util.HashMap;
import java.util.Map;

import layout.base.Edge;
import layout.base.Node;

/**
 * The sequencing data of nodes and edges: a {@link NodeInfo} per node and an
 * {@link EdgeInfo} per edge.
 */
public class SequenceInfo {
  private final Map<Object, Object> infos = new HashMap<Object, Object>();

  public void put(Object item, Object info) {
    infos.put(item, info);
  }

  public NodeInfo infoOf(Node node) {
    return (NodeInfo) infos.get(node);
  }

  public EdgeInfo edgeInfo(Edge edge) {
    return (EdgeInfo) infos.get(edge);
  }
}
