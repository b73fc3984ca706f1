/*
 * Empty interface with no methods; it types Settings' pather field.
 */
package app.table;

public interface dO {
}
