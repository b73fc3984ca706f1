package hierarchic.sequence.constraints;

import layout.base.Edge;

/**
 * An edge to be sequenced, with its edge info.
 */
abstract class SequenceBase {
  final Object data;
  final EdgeInfo info;

  SequenceBase(Edge userdata, EdgeInfo info) {
    this.data = userdata;
    this.info = info;
  }

  public Object getData() {
    return data;
  }

  public boolean isConstrained() {
    return info.constrained;
  }
}
