package hierarchic.sequence;

import layout.base.DataProvider;
import layout.base.Node;

/**
 * Gives the sequence distance of a node, computed by the sequencer, and
 * for any other item what the provider it stands in for gives.
 */
class DistanceProvider implements DataProvider {
  private final ConstraintSequencer sequencer;
  private final DataProvider back;
  private final boolean incoming;

  DistanceProvider(ConstraintSequencer sequencer, DataProvider back, boolean incoming) {
    this.sequencer = sequencer;
    this.back = back;
    this.incoming = incoming;
  }

  public Object get(Object item) {
    if (item instanceof Node) {
      return sequencer.computeSequenceDistance((Node) item, incoming);
    }
    return back == null ? null : back.get(item);
  }
}
