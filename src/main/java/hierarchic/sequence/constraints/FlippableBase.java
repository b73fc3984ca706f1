package hierarchic.sequence.constraints;

import layout.base.Edge;

/**
 * An edge to be sequenced that may be turned round.
 */
abstract class FlippableBase extends SequenceBase {
  FlippableBase(Edge userdata, EdgeInfo info) {
    super(userdata, info);
  }
}
