package app.table;

/**
 * An edge's path.
 */
public class PathNode {
   public PathNode copy() {
      return new PathNode();
   }
}
