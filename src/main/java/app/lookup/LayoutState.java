package app.lookup;

import java.util.LinkedHashMap;
import java.util.Map;

import app.table.Graphics;
import n.lookup.Node;

/**
 * The recorded location of each node.
 */
public class LayoutState {
   public final Map<Node, Graphics> locations = new LinkedHashMap<>();
}
