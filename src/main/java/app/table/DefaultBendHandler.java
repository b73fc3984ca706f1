package app.table;

/**
 * The bend handler of the default settings and of createDefaults.
 */
final class DefaultBendHandler implements y {
}
