/*
 * Empty interface; DefaultBendHandler implements it, and Settings' bendHandler field uses it.
 */
package app.table;

public interface y {
}
