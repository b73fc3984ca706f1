/*
 * Empty interface with no methods; it types Settings' tracker field.
 */
package app.table;

public interface m9 {
}
