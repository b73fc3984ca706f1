package app.table;

/**
 * Lets package code reach RealizerConfigs' private constructor.
 */
final class ConfigAccessTag {
}
