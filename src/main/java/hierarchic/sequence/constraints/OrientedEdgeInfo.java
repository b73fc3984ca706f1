package hierarchic.sequence.constraints;

import java.util.Collection;

import layout.base.Edge;
import layout.hierarchic.PortConstraint;

/**
 * The edge info of an edge in a given orientation: the forward pair comes
 * first, the backward pair second.
 */
public class OrientedEdgeInfo extends EdgeInfo {
  public OrientedEdgeInfo(Edge edge, Object data, PortConstraint forward, Collection forwardEdges,
      PortConstraint backward, Collection backwardEdges) {
    this.label = edge;
    this.value = data;
    this.forward = forward;
    this.forwardEdges = forwardEdges;
    this.backward = backward;
    this.backwardEdges = backwardEdges;
  }

  public void setFlipped(boolean flipped) {
    this.flipped = flipped;
  }

  public void setConstrained(boolean constrained) {
    this.constrained = constrained;
  }
}
