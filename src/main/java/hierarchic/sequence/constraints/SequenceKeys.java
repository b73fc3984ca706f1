package hierarchic.sequence.constraints;

/**
 * Data provider keys used for graph-based sequence constraints.
 */
class SequenceKeys {
	/**
	 * Each key is a fixed string constant shared by the classes of this package.
	 */
	static final Object id2NodeKey = "y.layout.hierarchic.incremental.GraphBasedSequenceConstraintKeys.ID_2_NODE_DPKEY";
	static final Object headTailKey = "y.layout.hierarchic.incremental.GraphBasedSequenceConstraintKeys.HEAD_TAIL_DPKEY";
}
