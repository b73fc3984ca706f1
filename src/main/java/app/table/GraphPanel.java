/*
 * Panel that shows a graph; its mouse events go to the given Controller, and a button release
 * marks it released.
 */
package app.table;

import javax.swing.JPanel;

public class GraphPanel extends JPanel {
	boolean released;

	public GraphPanel(Controller con) {
		addMouseListener(new PanelMouseListener(this, con));
	}

	void setReleased(boolean released) {
		this.released = released;
	}
}
