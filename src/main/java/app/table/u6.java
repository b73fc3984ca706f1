/*
 * Callback that draws a path for a source node, given its path context, the built shape and the
 * graphics target.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;

public interface u6 {
	public void drawPath(PathNode source, PathContext path, GeneralPath gpath, Graphics2D gfx);
}
