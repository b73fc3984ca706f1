/*
 * A sequence node with lower and upper bounds and a private constructor.
 */
package hierarchic.sequence.constraints;

class OffsetNode extends SequenceNode {
  double lowerBound;
  double upperBound;
  
  private OffsetNode(Comparable obj) {
    super(obj);
  }
}
