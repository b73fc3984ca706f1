/*
 * Empty interface with no methods; it types RealizerConfig's tooltipRealizer field.
 */
package app.table;

public interface Kz {
}
