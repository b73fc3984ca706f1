/*
 * Callback interface that applies a NodeStyle to a given Graphics instance.
 */
package app.table;

public interface KQ {
   void apply(Graphics graphics, NodeStyle style);
}
