/*
 * Empty interface with no methods; it types Settings' secondaryPather field.
 */
package app.table;

public interface ud {
}
