/*
 * Empty class; DropHandler passes one to its dispatcher and both acceptors.
 */
package app.table;

final class DropAccessTag {
}
