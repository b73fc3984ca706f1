/*
 * Empty interface with no methods; it types Settings' aligner field.
 */
package app.table;

public interface dM {
}
