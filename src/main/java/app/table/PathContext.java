package app.table;

/**
 * The context a path is drawn in.
 */
public class PathContext {
}
