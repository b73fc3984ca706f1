/*
 * Empty interface with no methods; it types Settings' decorator field.
 */
package app.table;

public interface KZ {
}
