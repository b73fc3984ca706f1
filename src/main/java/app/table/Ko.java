/*
 * Empty interface with no methods; it types RealizerConfig's arrowRealizer field.
 */
package app.table;

public interface Ko {
}
