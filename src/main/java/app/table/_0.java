/*
 * Empty interface with no methods; it types RealizerConfig's labelRealizer field.
 */
package app.table;

public interface _0 {
}
