/*
 * Empty interface with no methods; it types RealizerConfig's edgeRealizer field.
 */
package app.table;

public interface Ow {
}
