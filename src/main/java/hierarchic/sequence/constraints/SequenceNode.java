package hierarchic.sequence.constraints;

/**
 * A node of a constraint sequence, standing for a comparable item.
 */
class SequenceNode {
  final Comparable item;

  SequenceNode(Comparable item) {
    this.item = item;
  }
}
