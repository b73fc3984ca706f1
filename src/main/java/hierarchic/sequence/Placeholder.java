/*
 * Declares an empty package-private class with no members.
 */
package hierarchic.sequence;

class Placeholder {
}
