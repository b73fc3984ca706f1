/*
 * Public class with no fields or methods, so instances hold no state.
 */
package app.table;

public class NodeStyle {
}
