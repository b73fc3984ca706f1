package hierarchic.sequence;

import layout.base.Node;
import layout.util.Comparisons;

/**
 * The position of each node in its layer, by node index.
 */
class NodeOrder {
  private final int[] positions;

  NodeOrder(int[] positions) {
    this.positions = positions;
  }

  static int compareNodes(NodeOrder order, Node u, Node v) {
    return Comparisons.compareInt(order.positions[u.index()], order.positions[v.index()]);
  }
}
