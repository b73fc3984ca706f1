package app.table;

import n.geometry.Point;

/**
 * Position that follows a paintable: the center of its current bounds, read on every call.
 */
class BoundsTracker implements Point {
	private final Paintable paintable;

	BoundsTracker(Paintable paintable) {
		this.paintable = paintable;
	}

	public double getX() {
		return paintable.getBounds().getCenterX();
	}

	public double getY() {
		return paintable.getBounds().getCenterY();
	}
}
