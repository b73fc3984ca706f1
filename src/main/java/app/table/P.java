/*
 * Empty interface with no methods; it types Settings' collector field.
 */
package app.table;

public interface P {
}
