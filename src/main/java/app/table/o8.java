/*
 * Empty interface with no methods; it types Settings' resolver field.
 */
package app.table;

public interface o8 {
}
