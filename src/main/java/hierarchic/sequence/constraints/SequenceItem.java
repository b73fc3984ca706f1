package hierarchic.sequence.constraints;

import java.util.Collection;

import layout.base.Edge;
import layout.hierarchic.PortConstraint;

class SequenceItem extends SequenceBase {
  SequenceItem(Edge userdata, EdgeInfo info) {
    super(userdata, info);
  }

  public PortConstraint getSuccessor() {
		return this.info.forwardConstraint();
  }

  public Collection getSuccessors() {
		return this.info.forwardEdges();
  }

	public Object getValue() {
		return this.info.getValue();
  }

  public Object getLabel() {
    return this.info.getLabel();
  }
  
	/**
	 * A start constraint puts the item first, an end constraint last;
	 * otherwise the item is first if it is constrained.
	 */
	public boolean isFirst() {
		// A start constraint returns true and an end constraint false; any other constraint, or
		// none, falls back to isConstrained.
		PortConstraint pc = this.info.forwardConstraint();
		if (pc != null) {
			if (pc.isStart()) {
				return true;
			} else if (pc.isEnd()) {
				return false;
			}
		}
		return isConstrained();
	}
  
	public boolean isFlipped() {
		// Reports the opposite of the edge info's own flag.
		return !this.info.isFlipped();
	}
}
