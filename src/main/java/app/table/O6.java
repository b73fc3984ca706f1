/*
 * Empty interface with no methods; it types Settings' layouter field.
 */
package app.table;

public interface O6 {
}
