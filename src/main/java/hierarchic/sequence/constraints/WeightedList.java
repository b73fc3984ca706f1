/*
 * An identity map that also carries a double weight field.
 */
package hierarchic.sequence.constraints;

import layout.base.IdentityMap;

class WeightedList extends IdentityMap {
	double weight;
}
