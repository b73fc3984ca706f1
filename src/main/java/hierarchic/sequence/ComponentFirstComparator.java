package hierarchic.sequence;

import java.util.Comparator;

import layout.base.Edge;
import layout.hierarchic.PortConstraint;
import layout.util.Marker;

/**
 * A comparator which places edges with a set source port constraint
 * before edges without one. Two constrained edges are compared by the
 * primary comparator, two unconstrained edges by the fallback comparator.
 */
class ComponentFirstComparator 
		implements Comparator, Marker {
	Comparator fallbackComparator;
	Comparator primaryComparator;

	ComponentFirstComparator(NodeSequencer nodeSequencer
			, Comparator fallbackComparator, Comparator primaryComparator) {
		super();
		this.nodeSequencer = nodeSequencer;
		this.fallbackComparator = fallbackComparator;
		this.primaryComparator = primaryComparator;
	}

	/**
	 * Compares the given input objects.
	 */
	public int compare(Object item1, Object item2) {
	  // A null constraint counts the same as an unset one.
	  PortConstraint pc1 = nodeSequencer.sourcePortConstraint((Edge) item1);
	  PortConstraint pc2 = nodeSequencer.sourcePortConstraint((Edge) item2);
	  
	  if ((pc1 != null) && pc1.isSet()) {
		  if ((pc2 != null) && pc2.isSet()) {
		  	return primaryComparator.compare(item1, item2);
		  } else {
		  	// A constrained edge sorts first without consulting either comparator, so the primary
		  	// comparator only ever sees constrained pairs.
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
