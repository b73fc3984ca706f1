/*
 * Empty interface with no methods; it types Settings' router field.
 */
package app.table;

public interface mO {
}
