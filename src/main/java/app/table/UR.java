/*
 * Empty interface with no methods; it types RealizerConfig's shadowRealizer field.
 */
package app.table;

public interface UR {
}
