package hierarchic.sequence;

import java.util.HashMap;
import java.util.Map;

import layout.base.Edge;
import layout.hierarchic.PortConstraint;

/**
 * Holds the port constraints at the source and target ends of edges.
 */
class NodeSequencer {
  final Map<Edge, PortConstraint> sourceConstraints = new HashMap<Edge, PortConstraint>();
  final Map<Edge, PortConstraint> targetConstraints = new HashMap<Edge, PortConstraint>();

  PortConstraint sourcePortConstraint(Edge edge) {
    return sourceConstraints.get(edge);
  }

  PortConstraint targetPortConstraint(Edge edge) {
    return targetConstraints.get(edge);
  }
}
