/*
 * An empty public class that LayoutStage.initialize takes as its settings.
 */
package layout.base;

public class LayoutSettings {
}
