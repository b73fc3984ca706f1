package hierarchic.sequence.constraints;

import layout.base.Edge;
import layout.base.Node;
import layout.hierarchic.PortConstraint;

/**
 * Told by a sequencer how to link the temporary node of an edge and where an
 * edge end gets another constraint. The caller of the sequencer hands it in.
 * For each link it must add an edge from the first node to the second to the
 * graph (addEdge and finishEdge) and put an EdgeInfo for that edge into the
 * SequenceInfo given to the sequencer: AbstractSequencer.run reads both in
 * applySequenceEdges to put the original edges back, and fails otherwise.
 */
public interface SequenceListener {
  /**
   * Links the first node before the second, for the given edge; the flags tell
   * whether the link stands for its source end and its target end.
   */
  void linkBefore(Node first, Node second, Edge edge, boolean sourceEnd, boolean targetEnd);

  /**
   * Links the second node after the first, as {@link #linkBefore} does.
   */
  void linkAfter(Node first, Node second, Edge edge, boolean sourceEnd, boolean targetEnd);

  /**
   * Gives the source end (or the target end) of the edge the given constraint.
   */
  void relink(Edge edge, boolean sourceEnd, PortConstraint constraint);
}
