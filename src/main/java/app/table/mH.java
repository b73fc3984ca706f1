/*
 * Empty interface with no methods; it types Settings' bender field.
 */
package app.table;

public interface mH {
}
