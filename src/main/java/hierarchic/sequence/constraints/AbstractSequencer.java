package hierarchic.sequence.constraints;

import java.util.Comparator;

import layout.base.Edge;
import layout.base.ListCursor;
import layout.base.Node;
import layout.base.NodeCursor;
import layout.hierarchic.LayoutGraph;
import layout.hierarchic.LayoutKeys;

/**
 * Abstract superclass that encapsulates the graph traversal and copying
 * required to sequence the graph.
 * The individual subclasses are responsible for making the necessary decisions about
 * the ordering of the nodes.
 */
public abstract class AbstractSequencer implements SequenceStage {
  /**
   * These defaults are applied again in the constructor. Both values go into every
   * ConstraintComparator built in createComparators, so any change must be made before run.
   */
  private byte mode = 0;
  private int priority = 4;
  
	/**
	 * Creates a new instance of the AbstractSequencer class.
	 */
	protected AbstractSequencer() {
    this.mode = 0;
    this.priority = 4;
	}

  /**
   * Gets the priority that is passed to the constraint comparators.
   * @see #setPriority(int)
   */
  public int getPriority() {
    return this.priority;
  }
  
  /**
   * Sets the priority that is passed to the constraint comparators.
   * @see #getPriority()
   */
  public void setPriority(int priority) {
    this.priority = priority;
  }
  
  /**
   * Sets the mode that is passed to the constraint comparators.
   * @see #getMode()
   */
  public void setMode(byte mode) {
    this.mode = mode;
  }
  
  
  /**
   * Gets the mode that is passed to the constraint comparators.
   * @see #setMode(byte)
   */
  public byte getMode() {
    return this.mode;
  }

	public abstract void applySequence(LayoutGraph graph, 
  		NodeSequences partition, SequenceInfo info, SequenceListener listener);
  
	/**
	 * Creates a temporary node for every outgoing edge, builds the comparators,
	 * processes all nodes and finally turns the temporary nodes back into edges.
	 */
	public void run(LayoutGraph graph, 
  		NodeSequences partition, SequenceInfo info, SequenceListener listener) {
    // Order matters here. The temporary nodes must exist before the comparators are built so their
    // indices can be marked, and applySequenceEdges has to run last because it deletes those
    // nodes.
    SequenceGraph seq = createSequenceData(graph, partition, info, listener);
    
    Comparator[] comps = createComparators(seq, 
        graph, partition, info);
    Comparator inComparator = comps[0];
    Comparator outComparator = comps[1];
    
    processNodes(inComparator, outComparator, graph, partition, info, listener);    

    applySequenceEdges(seq, graph, info, listener);
	}
  
  /**
   * Processes every node of the sequences that has nothing pending.
   */
  protected void processNodes(Comparator inComparator, Comparator outComparator,
      LayoutGraph graph, NodeSequences partition, SequenceInfo info, SequenceListener listener) {
    for (int i = 0; i < partition.size(); i++) {
      for (ListCursor cursor = partition.get(i).items().head(); cursor != null; cursor = cursor.next()) {
        Node nodeIt = (Node) cursor.element();
        // Nodes with anything pending are skipped. Sequences are visited in index order, each one
        // from its head.
        if (info.infoOf(nodeIt).pending() == 0) {
          processNode(nodeIt, inComparator, outComparator, graph, info, listener);
        }
      }
    }
  }
  
  /**
   * Sequence the given node.
   */
  protected abstract void processNode(Node nodeIt, 
      Comparator inComparator, Comparator outComparator, LayoutGraph graph, 
      SequenceInfo info, SequenceListener listener);
  
  protected SequenceGraph createSequenceData(LayoutGraph graph, 
  		NodeSequences partition, SequenceInfo info, SequenceListener listener) {
    SequenceGraph seq = new SequenceGraph();

    // create a representative node for each outgoing edge.
    for (int p = 0; p < partition.size(); p++) {
      for (ListCursor cursor = partition.get(p).items().head(); cursor != null; cursor = cursor.next()) {
        Node tail = (Node) cursor.element();
        NodeInfo nodeInfo = info.infoOf(tail);

        // Only outgoing edges get a temporary node; an edge reached from its target is skipped, so
        // each edge gets one node even when listed under both end nodes.
        if (nodeInfo.edgeCount() > 0) {
          for (ListCursor edges = nodeInfo.edges(); edges != null; edges = edges.next()) {
            Edge edge = (Edge) edges.element();
            boolean outgoing = edge.source().equals(tail);

            if (outgoing) {
              Node sequedge = graph.createNode();
              seq.put(sequedge, edge);
              EdgeInfo edgeInfo = info.edgeInfo(edge);
              // A bidirectional edge puts its temporary node before the tail and after the target;
              // otherwise the node is placed after the tail and before the target.
              if (edgeInfo.isBidirectional()) {
                listener.linkBefore(sequedge, tail, edge, false, true);
                listener.linkAfter(sequedge, edge.target(), edge, false, true);
              } else {
                listener.linkAfter(tail, sequedge, edge, true, false);
                listener.linkBefore(edge.target(), sequedge, edge, true, false);
              }
            }
          }
        }
      }
    }
    return seq;
  }

  protected void applySequenceEdges(SequenceGraph seq, LayoutGraph graph, 
  		SequenceInfo info, SequenceListener listener) {
    for (NodeCursor cursor = seq.nodes().cursor(); cursor.valid(); cursor.advance()) {
      Node sequedge = cursor.current();
      Edge edge = seq.get(sequedge);
      // The original edge is added back first. Its endpoints are then taken from the counterparts
      // of the first and last edges at the temporary node.
      graph.addEdge(edge);
      
      EdgeInfo edgeInfo = info.edgeInfo(edge);
      if (sequedge.inDegree() > 0) {
        Edge first = sequedge.firstIncoming();
        Edge last = sequedge.lastIncoming();
        EdgeInfo firstInfo = info.edgeInfo(first);
        EdgeInfo lastInfo = info.edgeInfo(last);
        
        // When the first incoming edge starts at the original source, first maps to the source and
        // last to the target; otherwise the roles swap. A relink is reported only when the
        // constraints differ.
        if (first.source() == edge.source()) {
          if (firstInfo.forwardConstraint() != edgeInfo.backwardConstraint()) {
            listener.relink(edge, true, firstInfo.forwardConstraint());
          }
          if (lastInfo.forwardConstraint() != edgeInfo.forwardConstraint()) {
            listener.relink(edge, false, lastInfo.forwardConstraint());
          }
          graph.setSource(edge, graph.counterpartIn(first));
          graph.setTarget(edge, graph.counterpartIn(last));
        } else {
          if (lastInfo.forwardConstraint() != edgeInfo.backwardConstraint()) {
            listener.relink(edge, true, lastInfo.forwardConstraint());
          }
          if (firstInfo.forwardConstraint() != edgeInfo.forwardConstraint()) {
            listener.relink(edge, false, firstInfo.forwardConstraint());
          }
          graph.setSource(edge, graph.counterpartIn(last));
          graph.setTarget(edge, graph.counterpartIn(first));
        }
      } else {
        Edge first = sequedge.firstOutgoing();
        Edge last = sequedge.lastOutgoing();
        EdgeInfo firstInfo = info.edgeInfo(first);
        EdgeInfo lastInfo = info.edgeInfo(last);
        
        if (first.target() == edge.source()) {
          if (firstInfo.backwardConstraint() != edgeInfo.backwardConstraint()) {
            listener.relink(edge, true, firstInfo.backwardConstraint());
          }
          if (lastInfo.backwardConstraint() != edgeInfo.forwardConstraint()) {
            listener.relink(edge, false, lastInfo.backwardConstraint());
          }
          graph.setSource(edge, graph.counterpartOut(first));
          graph.setTarget(edge, graph.counterpartOut(last));
        } else {
          if (lastInfo.backwardConstraint() != edgeInfo.backwardConstraint()) {
            listener.relink(edge, true, lastInfo.backwardConstraint());
          }
          if (firstInfo.backwardConstraint() != edgeInfo.forwardConstraint()) {
            listener.relink(edge, false, firstInfo.backwardConstraint());
          }
          graph.setSource(edge, graph.counterpartOut(last));
          graph.setTarget(edge, graph.counterpartOut(first));
        }
      }
      
      // Called only after both endpoints have been set.
      graph.finishEdge(edge);
    }
    
    // remove the temporary sequence nodes
    for (NodeCursor cursor = seq.nodes().cursor(); cursor.valid(); cursor.advance()) {
      graph.removeNode(cursor.current());
    }
  }

  private Comparator[] createComparators(SequenceGraph seq, LayoutGraph graph, 
      NodeSequences sequence, SequenceInfo info) {
    // establish utility data providers.
    int[] indices = new int[graph.nodeCount()];
    int[] offsets = new int[graph.nodeCount()];
    
    byte[] rsrc = new byte[graph.edgeCount()];
    int[] rpriorities = new int[graph.edgeCount()];
    
    byte[] ltrg = new byte[graph.edgeCount()];
    int[] lpriorities = new int[graph.edgeCount()];
    
    SequenceCalculator calculator = 
      SequenceCalculator.create(graph, sequence, info, indices, offsets,
          rsrc, rpriorities, ltrg, lpriorities, 
          (byte) 1, (byte) 0);
    // Index -1 marks the temporary nodes in the indices array shared with the calculator.
    for (NodeCursor cursor = seq.nodes().cursor(); cursor.valid(); cursor.advance()) {
      Node node = cursor.current();
      indices[node.index()] = -1;
    }

    Comparator comp1;
    Comparator comp2;
    
    comp1 = calculator.comparator(true);
    // If the calculator returns any other type, no constraint comparator is inserted for that
    // direction.
    if (comp1 instanceof WrappingComparator) {
    	WrappingComparator wcomp = (WrappingComparator) comp1;
    	wcomp.setDelegate(
        new ConstraintComparator(graph.getDataProvider(LayoutKeys.SOURCE_KEY), wcomp.getDelegate(), 
            mode, priority));
    }
    comp2 = calculator.comparator(false);
    if (comp2 instanceof ReplaceableComparator) {
    	ReplaceableComparator rcomp = (ReplaceableComparator) comp2;
    	rcomp.setDelegate(
          new ConstraintComparator(graph.getDataProvider(LayoutKeys.TARGET_KEY), rcomp.getDelegate(), 
            mode, priority));
    }
    // Index 0 must hold the comparator built with false, because run reads comps[0] as the
    // incoming comparator; swapping the entries would mix up the two directions.
    return new Comparator[] { comp2, comp1 };
  }
}
