/*
 * Empty interface with no methods; it types RealizerConfig's fillRealizer field.
 */
package app.table;

public interface Ss {
}
