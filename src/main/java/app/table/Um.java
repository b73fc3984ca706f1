/*
 * Empty interface; DefaultPathCalculator implements it, and Settings' pathCalculator field uses
 * it.
 */
package app.table;

public interface Um {
}
