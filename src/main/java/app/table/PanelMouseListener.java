/*
 * Mouse listener that defers to a Controller through ControlAdapter, ignores the mouse entering,
 * and marks the panel released on button release.
 */
package app.table;

import java.awt.event.MouseEvent;

class PanelMouseListener extends ControlAdapter {
	private final GraphPanel panel;

	PanelMouseListener(GraphPanel panel, Controller con) {
		super(con);
		this.panel = panel;
	}

	public void mouseEntered(MouseEvent me) {
	}

	public void mouseReleased(MouseEvent me) {
		panel.setReleased(true);
	}
}
