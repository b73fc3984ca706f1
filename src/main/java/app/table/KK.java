/*
 * Callback interface that acts on a given Graphics instance.
 */
package app.table;

public interface KK {
   void applyTo(Graphics graphics);
}
