/*
 * Empty interface with no methods; it types RealizerConfig's portRealizer field.
 */
package app.table;

public interface d2 {
}
