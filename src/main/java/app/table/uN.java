/*
 * Empty interface with no methods; it types RealizerConfig's nodeRealizer field.
 */
package app.table;

public interface uN {
}
