/*
 * An empty package-private class that declares no fields, constructors or methods.
 */
package hierarchic.sequence.constraints;

class ConstraintBuilder {
}
