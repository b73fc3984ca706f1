package hierarchic.sequence.constraints;

import java.util.Collection;

import layout.base.Edge;
import layout.hierarchic.PortConstraint;

/**
 * Internal class that represents edges that can be freely oriented to pointing up or down.
 */
class FlippableItem extends FlippableBase {
	private final Edge node;
	/**
	 * Initialised from the edge info but can be changed later, so it may differ from
	 * info.isFlipped().
	 */
	private boolean flipped;
  
  FlippableItem(Edge userdata, EdgeInfo flipped) {
    super(userdata, flipped);
    this.node = userdata;
    setFlipped(flipped.isFlipped());
  }
  
  public Edge getNode() {
  	return this.node;
  }

	public boolean isFlipped() {
		return this.flipped;
	}

	public void setFlipped(boolean flipped) {
    this.flipped = flipped;
	}

  public PortConstraint getPredecessor() {
  	// Only when this item is flipped but its info is not do the forward constraint and edges move
  	// to the successor side, and the predecessor side then returns null. In every other case the
  	// forward data is the predecessor.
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
		// Bottom-up replaces the successor with currentPred; otherwise currentPred replaces the
		// predecessor.
		PortConstraint nextSucc = bottomUp ? currentPred : getSuccessor();
		PortConstraint nextPred = bottomUp ? getPredecessor() : currentPred;
		OrientedEdgeInfo chain;
		if (isFlipped()) {
			// A flipped item passes the predecessor pair first and the successor pair second; an
			// unflipped item passes them the other way round.
			chain = new OrientedEdgeInfo(getNode(), getData(), nextPred, getPredecessors(), nextSucc, getSuccessors());
			chain.setFlipped(true);
			chain.setConstrained(isConstrained());
		} else {
			chain = new OrientedEdgeInfo(getNode(), getData(), nextSucc, getSuccessors(), nextPred, getPredecessors());
			chain.setConstrained(isConstrained());
		}
		return chain;
	}

}
