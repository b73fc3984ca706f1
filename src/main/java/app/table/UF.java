/*
 * Empty interface with no methods; it types RealizerConfig's textRealizer field.
 */
package app.table;

public interface UF {
}
