package hierarchic.sequence;

import java.util.Comparator;

import layout.base.Edge;
import layout.hierarchic.PortConstraint;
import layout.util.Marker;

/**
 * A comparator which places edges with a set target port constraint
 * before edges without one. Two constrained edges are compared by the
 * primary comparator, two unconstrained edges by the fallback comparator.
 */
class ComponentLastComparator 
		implements Comparator, Marker {
	Comparator fallbackComparator;
	Comparator primaryComparator;

	ComponentLastComparator(NodeSequencer nodeSequencer,
			Comparator fallbackComparator, Comparator primaryComparator
			) {
		super();
		this.nodeSequencer = nodeSequencer;
		this.fallbackComparator = fallbackComparator;
		this.primaryComparator = primaryComparator;
	}

	/**
	 * Compares the given input objects.
	 */
	public int compare(Object item1, Object item2) {
	  // A null target constraint counts as unset. A constrained edge precedes an unconstrained
	  // one, and pairs with the same status go to the primary or fallback comparator.
	  PortConstraint pc1 = nodeSequencer.targetPortConstraint((Edge) item1);
	  PortConstraint pc2 = nodeSequencer.targetPortConstraint((Edge) item2);
	  
	  if ((pc1 != null) && pc1.isSet()) {
		  if ((pc2 != null) && pc2.isSet()) {
		  	return primaryComparator.compare(item1, item2);
		  } else {
		  	return -1;
		  }
	  } else {
		  if ((pc2 != null) && pc2.isSet()) {
		  	return 1;
		  } else {
		  	return fallbackComparator.compare(item1, item2);
		  }
	  }
	}

  private final NodeSequencer nodeSequencer;
}
