package hierarchic.sequence.constraints;

import java.util.Collection;

import layout.base.Edge;
import layout.hierarchic.PortConstraint;

/**
 * The sequencing data of an edge: its forward and backward constraints, the
 * edges on its forward side, and whether it is flipped, constrained or
 * bidirectional.
 */
public abstract class EdgeInfo {
  Edge label;
  Object value;
  PortConstraint forward;
  Collection forwardEdges;
  PortConstraint backward;
  Collection backwardEdges;
  boolean flipped;
  boolean constrained;
  boolean bidirectional;

  public boolean isBidirectional() {
    return bidirectional;
  }

  public PortConstraint forwardConstraint() {
    return forward;
  }

  public PortConstraint backwardConstraint() {
    return backward;
  }

  public boolean isFlipped() {
    return flipped;
  }

  public Collection forwardEdges() {
    return forwardEdges;
  }

  public Object getValue() {
    return value;
  }

  public Object getLabel() {
    return label;
  }
}
