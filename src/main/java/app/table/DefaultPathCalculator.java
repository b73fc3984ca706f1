package app.table;

/**
 * The path calculator of the default settings and of createDefaults.
 */
final class DefaultPathCalculator implements Um {
}
