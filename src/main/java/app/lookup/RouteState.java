package app.lookup;

import java.util.LinkedHashMap;
import java.util.Map;

import app.table.PathNode;
import n.lookup.Edge;

/**
 * The recorded path of each edge.
 */
public class RouteState {
   public final Map<Edge, PathNode> paths = new LinkedHashMap<>();
}
