/*
 * Empty class; ToolbarOwner passes one to its ListenerInstaller when built.
 */
package app.table;

final class ListenerAccessTag {
}
