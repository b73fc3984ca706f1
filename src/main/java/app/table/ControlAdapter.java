/*
 * Mouse listener that hands every mouse event on to its Controller; subclasses override the
 * events they handle themselves.
 */
package app.table;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class ControlAdapter implements MouseListener {
	private final Controller con;

	ControlAdapter(Controller con) {
		this.con = con;
	}

	public void mouseClicked(MouseEvent me) {
		con.mouseClicked(me);
	}

	public void mousePressed(MouseEvent me) {
		con.mousePressed(me);
	}

	public void mouseReleased(MouseEvent me) {
		con.mouseReleased(me);
	}

	public void mouseEntered(MouseEvent me) {
		con.mouseEntered(me);
	}

	public void mouseExited(MouseEvent me) {
		con.mouseExited(me);
	}
}
