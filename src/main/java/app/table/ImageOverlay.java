/*
 * Draws an image so that its center follows a position tracked from a wrapped Paintable, while
 * content drawing still goes to that Paintable. The constructor copies the given rectangle for the
 * image size and keeps half its width and height as the center offset. getBounds re-derives the
 * top-left corner from the tracker on every call, and paint calls it first so the image lands at
 * the current spot.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import n.geometry.Geometry;
import n.geometry.Point;

class ImageOverlay implements Paintable {
	private final Paintable delegate;
	private final BufferedImage image;
	private final Rectangle bounds;
	private final Point center;
	private Point centerLayout;

	ImageOverlay(Paintable delegate, BufferedImage image, Rectangle centerBounds) {
		this.delegate = delegate;
		this.image = image;
		// Copied so later changes to the caller's rectangle never move or resize the overlay; only
		// x and y are rewritten afterwards.
		this.bounds = new Rectangle(centerBounds.x, centerBounds.y, centerBounds.width, centerBounds.height);
		this.center = Geometry.createPoint(centerBounds.getWidth() * 0.5, centerBounds.getHeight() * 0.5);
		this.centerLayout = new BoundsTracker(delegate);
	}

	int getWidth() {
		return bounds.width;
	}

	int getHeight() {
		return bounds.height;
	}

	public void paint(Graphics2D gfx) {
		getBounds();
		gfx.drawImage(image, bounds.x, bounds.y, null);
	}

	public void drawContent(Graphics2D gfx) {
		delegate.drawContent(gfx);
	}

	public Rectangle getBounds() {
		// Example: a 40 by 20 image gives center (20, 10); with the tracker at (100, 50) the
		// corner becomes (80, 40). The int cast truncates fractional positions.
		bounds.x = (int) (centerLayout.getX() - center.getX());
		bounds.y = (int) (centerLayout.getY() - center.getY());
		return bounds;
	}

	static BufferedImage getImage(ImageOverlay overlay) {
		return overlay.image;
	}
}
