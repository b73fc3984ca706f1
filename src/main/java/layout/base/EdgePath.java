/*
 * An empty public class; LayoutStage.doLayout takes an array of these as routes.
 */
package layout.base;

public class EdgePath {
}
