package hierarchic.sequence.constraints;

import java.util.ArrayList;
import java.util.List;

import layout.base.NodeList;

/**
 * The node sequences of a graph, each a list of its nodes in order.
 */
public class NodeSequences {
  private final List<Sequence> sequences = new ArrayList<Sequence>();

  public void add(NodeList items) {
    sequences.add(new Sequence(items));
  }

  public int size() {
    return sequences.size();
  }

  public Sequence get(int i) {
    return sequences.get(i);
  }

  /**
   * One sequence of nodes.
   */
  public static class Sequence {
    private final NodeList items;

    Sequence(NodeList items) {
      this.items = items;
    }

    public NodeList items() {
      return items;
    }
  }
}
