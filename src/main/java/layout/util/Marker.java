/*
 * An empty public interface that declares no methods or constants.
 */
package layout.util;

public interface Marker {
}
