/*
 * A public interface that declares no methods or constants.
 */
package hierarchic.sequence.constraints;

public interface SequenceStage {
}
