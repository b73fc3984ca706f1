/*
 * Empty interface with no methods; it types Settings' calculator field.
 */
package app.table;

public interface L {
}
