/*
 * Empty interface with no methods; it types RealizerConfig's contentRealizer field.
 */
package app.table;

public interface uc {
}
