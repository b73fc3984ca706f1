/*
 * Empty interface with no methods; it types RealizerConfig's bendRealizer field.
 */
package app.table;

public interface dT {
}
