package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Something drawn in a view, with its content drawn separately, inside its bounds.
 */
public interface Paintable {
	public void paint(Graphics2D gfx);

	public void drawContent(Graphics2D gfx);

	public Rectangle getBounds();
}
