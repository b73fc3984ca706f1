/*
 * Empty interface with no methods; it types RealizerConfig's groupRealizer field.
 */
package app.table;

public interface Uv {
}
