/*
 * Empty interface with no methods; it types RealizerConfig's selectionRealizer field.
 */
package app.table;

public interface dm {
}
