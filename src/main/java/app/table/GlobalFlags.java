package app.table;

final class GlobalFlags {
	/** Read by SettingsRegistry.apply; it stays false. */
	static boolean strict;
}
