/*
 * Empty interface with no methods; it types Settings' cursor field.
 */
package app.table;

public interface Ky {
}
