package hierarchic.sequence;

import java.util.Comparator;

import layout.base.Edge;
import layout.base.Node;

/**
 * A comparator which compares edges by the order of their target nodes.
 */
class NodeOrderComparator implements Comparator {
  private final NodeOrder nodeOrder;

  NodeOrderComparator(NodeOrder nodeOrder) {
    this.nodeOrder = nodeOrder;
  }

  /**
   * Compares the given input objects.
   */
	public int compare(Object item1, Object item2) {
		// Only the target nodes are compared; the source nodes have no effect on the order.
		Node u = ((Edge) item1).target();
	  Node v = ((Edge) item2).target();
	  return NodeOrder.compareNodes(nodeOrder, u, v);
	}
}
