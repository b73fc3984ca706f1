/*
 * Wraps an edge and its info so that a local flip flag decides on which side the forward
 * constraint and forward edges appear. When flipped is set while the info is not flipped, they are
 * reported as successors and the predecessor getters return null. In every other case they are
 * predecessors. orient builds an OrientedEdgeInfo from these values.
 */
package hierarchic.sequence.constraints;

import java.util.Collection;

import layout.base.Edge;
import layout.hierarchic.PortConstraint;

/**
 * Internal class that represents edges that can be freely oriented to pointing up or down.
 */
class FlippableItem extends FlippableBase {
	private final Edge edge;
	private boolean flipped;
  
  FlippableItem(Edge edge, EdgeInfo info) {
    super(edge, info);
    this.edge = edge;
    setFlipped(info.isFlipped());
  }
  
  public Edge getEdge() {
  	return this.edge;
  }

	public boolean isFlipped() {
		return this.flipped;
	}

	public void setFlipped(boolean flipped) {
    this.flipped = flipped;
	}

  public PortConstraint getPredecessor() {
  	// Example: with flipped true and info.isFlipped() false, this returns null and getSuccessor
  	// returns the forward constraint.
  	if (this.flipped && !this.info.isFlipped()) {
  		return null;
  	}
    return this.info.forwardConstraint();
  }

  public PortConstraint getSuccessor() {
    if (this.flipped && !this.info.isFlipped()) {
      return this.info.forwardConstraint();
    }
    return null;
  }

  public Collection getPredecessors() {
		if (this.flipped && !this.info.isFlipped()) {
			return null;
		}
    return this.info.forwardEdges();
  }

  public Collection getSuccessors() {
    if (this.flipped && !this.info.isFlipped()) {
      return this.info.forwardEdges();
    }
    return null;
  }

	/**
	 * Creates the edge info for the given orientation, replacing the
	 * successor (bottom up) or the predecessor constraint by the given one.
	 */
	public EdgeInfo orient(boolean bottomUp, PortConstraint currentPred) {
		PortConstraint nextSucc = bottomUp ? currentPred : getSuccessor();
		PortConstraint nextPred = bottomUp ? getPredecessor() : currentPred;
		OrientedEdgeInfo oriented;
		// A flipped item passes its predecessor values first and its successor values second to
		// OrientedEdgeInfo; an unflipped item passes them in the reverse order.
		if (isFlipped()) {
			oriented = new OrientedEdgeInfo(getEdge(), getData(), nextPred, getPredecessors(), nextSucc, getSuccessors());
			oriented.setFlipped(true);
			oriented.setConstrained(isConstrained());
		} else {
			oriented = new OrientedEdgeInfo(getEdge(), getData(), nextSucc, getSuccessors(), nextPred, getPredecessors());
			oriented.setConstrained(isConstrained());
		}
		return oriented;
	}

}
