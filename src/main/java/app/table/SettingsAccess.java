package app.table;

/**
 * The routing policy: holds the current settings bundle, starting on the registry's default one.
 */
public class SettingsAccess {
	/**
	 * The component types, each loaded once on first use and then compared by reference.
	 */
	static Class routerClass;
	static Class calculatorClass;
	static Class benderClass;
	static Class decoratorClass;
	static Class pathDecoratorClass;
	static Class pathCalculatorClass;
	static Class trackerClass;
	static Class patherClass;
	static Class layouterClass;
	static Class cursorClass;
	static Class bendHandlerClass;
	static Class resolverClass;
	static Class collectorClass;
	static Class markerClass;
	static Class alignerClass;
	static Class secondaryPatherClass;
	// The one registry of settings bundles.
	private static final SettingsRegistry registry = SettingsRegistry.create();
	private Settings settings = registry.getDefaultSettings();

	public static SettingsRegistry getRegistry() {
		return registry;
	}

	static Settings getSettings(SettingsAccess policy) {
		return policy.settings;
	}

	static void setSettings(SettingsAccess policy, Settings settings) {
		policy.settings = settings;
	}

	/**
	 * Called by SettingsRegistry.apply after a new bundle was set and its marker installed.
	 */
	protected void settingsChanged() {
	}

	// Component types are named like node configuration components.
	static Class loadClass(String name) {
		return DiagramNode.loadClass(name);
	}
}
