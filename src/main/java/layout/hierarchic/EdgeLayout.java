/*
 * A public class with no members, so it holds no state.
 */
package layout.hierarchic;

public class EdgeLayout {
}
