/*
 * An empty interface, distinct from n.geometry.Point, which has getX and getY.
 */
package n.core;

public interface Point {
}
