package app.table;

import java.awt.event.MouseListener;

/**
 * Handles a panel's mouse events; the panel's caller hands it in.
 */
public interface Controller extends MouseListener {
}
