/*
 * Keeps named bundles of routing components and switches a SettingsAccess policy between them.
 * register builds a Settings from a map keyed by Class objects and rejects bundles lacking a path
 * calculator or bend handler; lookup pulls one component back out by name and exact class; apply
 * installs a named bundle on a policy and notifies it. Each key class is loaded once on first use
 * through SettingsAccess.loadClass and cached in a static SettingsAccess field, so all methods
 * compare against the same Class instances.
 */
package app.table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SettingsRegistry {
	/**
	 * Built by the constructor with only the bend handler and path calculator set, and never
	 * stored in settingsMap, so lookup and apply cannot reach it under the name DEFAULT unless a
	 * bundle of that name is registered.
	 */
	private final Settings defaultSettings;
	/**
	 * Maps each registered name to its Settings; register replaces any earlier entry of the same
	 * name, and HashMap accepts a null name.
	 */
	Map settingsMap;
	/**
	 * Read-only view over settingsMap's keys, so it tracks later register and remove calls without
	 * being rebuilt.
	 */
	Set settingKeys;

	private static final long seed = PackedKey.create(
			 808205178623032858L, -277996045901942846L, null).advance(150721348799514L);

	private SettingsRegistry() {long __seed__ = seed ^ 0x5f5f46722730L;
		defaultSettings = new Settings("DEFAULT");
		defaultSettings.bendHandler = new DefaultBendHandler();
		defaultSettings.pathCalculator = new DefaultPathCalculator();

		settingsMap = new HashMap();
		settingKeys = Collections.unmodifiableSet(settingsMap.keySet());
	}
	static SettingsRegistry create() {return new SettingsRegistry();}

/**
 * Returns a fresh map holding only the two components register requires, keyed by the bend handler
 * and path calculator classes, with the same component types the default settings use, so passing
 * it to register passes both checks. Each call builds a new map, so callers may add further
 * entries before registering.
 */
public Map createDefaults() {long __seed__ = seed ^ 0x5345284312bcL;
        Map defaults = new HashMap();
            defaults.put(SettingsAccess.bendHandlerClass != null ? SettingsAccess.bendHandlerClass : (SettingsAccess.bendHandlerClass = SettingsAccess.loadClass("n.n.y")),
                         new DefaultBendHandler());
            defaults.put(SettingsAccess.pathCalculatorClass != null ? SettingsAccess.pathCalculatorClass : (SettingsAccess.pathCalculatorClass = SettingsAccess.loadClass("n.n.Um")),
                         new DefaultPathCalculator());
            return defaults;
    }

	public void register(String name, Map map) {long __seed__ = seed ^ 0x46658d80fd69L;
		Settings tempSettings = new Settings(name);
		// Every component is read with its cached class as key; a missing key leaves the field
		// null, and a value of the wrong type fails the cast with ClassCastException before
		// anything is stored.
		tempSettings.router = (mO) map.get(SettingsAccess.routerClass != null ? SettingsAccess.routerClass : (SettingsAccess.routerClass =
		    SettingsAccess.loadClass("n.n.mO")));
		tempSettings.calculator = (L) map.get(SettingsAccess.calculatorClass != null ? SettingsAccess.calculatorClass : (SettingsAccess.calculatorClass =
		    SettingsAccess.loadClass("n.n.L")));
		tempSettings.bender = (mH) map.get(SettingsAccess.benderClass != null ? SettingsAccess.benderClass : (SettingsAccess.benderClass =
		    SettingsAccess.loadClass("n.n.mH")));
		tempSettings.decorator = (KZ) map.get(SettingsAccess.decoratorClass != null ? SettingsAccess.decoratorClass : (SettingsAccess.decoratorClass =
		    SettingsAccess.loadClass("n.n.KZ")));
		tempSettings.pathDecorator = (u6) map.get(SettingsAccess.pathDecoratorClass != null ? SettingsAccess.pathDecoratorClass : (SettingsAccess.pathDecoratorClass =
		    SettingsAccess.loadClass("n.n.u6")));
		tempSettings.pathCalculator = (Um) map.get(SettingsAccess.pathCalculatorClass != null ? SettingsAccess.pathCalculatorClass : (SettingsAccess.pathCalculatorClass =
		    SettingsAccess.loadClass("n.n.Um")));
		tempSettings.tracker = (m9) map.get(SettingsAccess.trackerClass != null ? SettingsAccess.trackerClass : (SettingsAccess.trackerClass =
		    SettingsAccess.loadClass("n.n.m9")));
		tempSettings.pather = (dO) map.get(SettingsAccess.patherClass != null ? SettingsAccess.patherClass : (SettingsAccess.patherClass =
		    SettingsAccess.loadClass("n.n.dO")));
		tempSettings.layouter = (O6) map.get(SettingsAccess.layouterClass != null ? SettingsAccess.layouterClass : (SettingsAccess.layouterClass =
		    SettingsAccess.loadClass("n.n.O6")));
		tempSettings.cursor = (Ky) map.get(SettingsAccess.cursorClass != null ? SettingsAccess.cursorClass : (SettingsAccess.cursorClass =
		    SettingsAccess.loadClass("n.n.Ky")));
		tempSettings.bendHandler = (y) map.get(SettingsAccess.bendHandlerClass != null ? SettingsAccess.bendHandlerClass : (SettingsAccess.bendHandlerClass =
		    SettingsAccess.loadClass("n.n.y")));
		tempSettings.resolver = (o8) map.get(SettingsAccess.resolverClass != null ? SettingsAccess.resolverClass : (SettingsAccess.resolverClass =
		    SettingsAccess.loadClass("n.n.o8")));
		tempSettings.collector = (P) map.get(SettingsAccess.collectorClass != null ? SettingsAccess.collectorClass : (SettingsAccess.collectorClass =
		    SettingsAccess.loadClass("n.n.P")));
		tempSettings.marker = (UH) map.get(SettingsAccess.markerClass != null ? SettingsAccess.markerClass : (SettingsAccess.markerClass =
		    SettingsAccess.loadClass("n.n.UH")));
		tempSettings.aligner = (dM) map.get(SettingsAccess.alignerClass != null ? SettingsAccess.alignerClass : (SettingsAccess.alignerClass =
		    SettingsAccess.loadClass("n.n.dM")));
		tempSettings.secondaryPather = (ud) map.get(SettingsAccess.secondaryPatherClass != null ? SettingsAccess.secondaryPatherClass : (SettingsAccess.secondaryPatherClass =
		    SettingsAccess.loadClass("n.n.ud")));
			// do some basic error checking:
			// need to define both bend handler and calculator
        // Both checks run only after all fields are read, and a failure throws before the put
        // below, so the registry keeps any previous entry for this name.
        if (tempSettings.pathCalculator == null) throw new IllegalArgumentException("Need PathCalculator instance!");
        if (tempSettings.bendHandler == null) throw new IllegalArgumentException("Need BendHandler instance!");
		settingsMap.put(name, tempSettings);
	}

	public Object lookup(String name, Class cls) {long __seed__ = seed ^ 0x62ec9aec4646L;
		// Unknown names return null rather than throwing, unlike apply.
		Settings tempSettings = (Settings) settingsMap.get(name);

			if (tempSettings == null) {

				return null;
			} else if (cls == (SettingsAccess.routerClass != null ? SettingsAccess.routerClass : (SettingsAccess.routerClass =
			    SettingsAccess.loadClass("n.n.mO")))) {
				return tempSettings.router;
			} else if (cls == (SettingsAccess.calculatorClass != null ? SettingsAccess.calculatorClass : (SettingsAccess.calculatorClass =
			    SettingsAccess.loadClass("n.n.L")))) {
				return tempSettings.calculator;
			} else if (cls == (SettingsAccess.benderClass != null ? SettingsAccess.benderClass : (SettingsAccess.benderClass =
			    SettingsAccess.loadClass("n.n.mH")))) {
				return tempSettings.bender;
			} else if (cls == (SettingsAccess.decoratorClass != null ? SettingsAccess.decoratorClass : (SettingsAccess.decoratorClass =
			    SettingsAccess.loadClass("n.n.KZ")))) {
				return tempSettings.decorator;
			} else if (cls == (SettingsAccess.pathDecoratorClass != null ? SettingsAccess.pathDecoratorClass : (SettingsAccess.pathDecoratorClass =
			    SettingsAccess.loadClass("n.n.u6")))) {
				return tempSettings.pathDecorator;
			} else if (cls == (SettingsAccess.pathCalculatorClass != null ? SettingsAccess.pathCalculatorClass : (SettingsAccess.pathCalculatorClass =
			    SettingsAccess.loadClass("n.n.Um")))) {
				return tempSettings.pathCalculator;
			} else if (cls == (SettingsAccess.trackerClass != null ? SettingsAccess.trackerClass : (SettingsAccess.trackerClass =
			    SettingsAccess.loadClass("n.n.m9")))) {
				return tempSettings.tracker;
			} else if (cls == (SettingsAccess.patherClass != null ? SettingsAccess.patherClass : (SettingsAccess.patherClass =
			    SettingsAccess.loadClass("n.n.dO")))) {
				return tempSettings.pather;
			} else if (cls == (SettingsAccess.layouterClass != null ? SettingsAccess.layouterClass : (SettingsAccess.layouterClass =
			    SettingsAccess.loadClass("n.n.O6")))) {
				return tempSettings.layouter;
			} else if (cls == (SettingsAccess.cursorClass != null ? SettingsAccess.cursorClass : (SettingsAccess.cursorClass =
			    SettingsAccess.loadClass("n.n.Ky")))) {
				return tempSettings.cursor;
			} else if (cls == (SettingsAccess.bendHandlerClass != null ? SettingsAccess.bendHandlerClass : (SettingsAccess.bendHandlerClass =
			    SettingsAccess.loadClass("n.n.y")))) {
				return tempSettings.bendHandler;
			} else if (cls == (SettingsAccess.resolverClass != null ? SettingsAccess.resolverClass : (SettingsAccess.resolverClass =
			    SettingsAccess.loadClass("n.n.o8")))) {
				return tempSettings.resolver;
			} else if (cls == (SettingsAccess.collectorClass != null ? SettingsAccess.collectorClass : (SettingsAccess.collectorClass =
			    SettingsAccess.loadClass("n.n.P")))) {
				return tempSettings.collector;
			} else if (cls == (SettingsAccess.markerClass != null ? SettingsAccess.markerClass : (SettingsAccess.markerClass =
			    SettingsAccess.loadClass("n.n.UH")))) {
				return tempSettings.marker;
			} else if (cls == (SettingsAccess.alignerClass != null ? SettingsAccess.alignerClass : (SettingsAccess.alignerClass =
			    SettingsAccess.loadClass("n.n.dM")))) {
				return tempSettings.aligner;
			} else if (cls == (SettingsAccess.secondaryPatherClass != null ? SettingsAccess.secondaryPatherClass : (SettingsAccess.secondaryPatherClass =
			    SettingsAccess.loadClass("n.n.ud")))) {
				return tempSettings.secondaryPather;
			} else {
				return null;
			}
	}

	Settings getDefaultSettings() {
		return defaultSettings;
	}

	public void apply(SettingsAccess policy, String name) {
		Settings tempSettings = (Settings) settingsMap.get(name);

			// An unknown name throws IllegalArgumentException from the else branch, leaving the
			// policy's current settings in place.
			if (tempSettings != null) {
				// Re-applying the bundle that is already current does nothing: the marker is not
				// reinstalled and settingsChanged is not called.
				if (SettingsAccess.getSettings(policy) != tempSettings) {
					SettingsAccess.setSettings(policy, tempSettings);

					// The marker is installed after the new settings are set, so it sees the
					// policy already switched; the policy is notified only after that.
					if (SettingsAccess.getSettings(policy).marker != null) {
						SettingsAccess.getSettings(policy).marker.install(policy);
					}

					policy.settingsChanged();
					if (GlobalFlags.strict) {
						throw new IllegalArgumentException();
					}
				}
			} else {
				throw new IllegalArgumentException();
			}
	}

	/**
	 * Returns the same view on every call; attempts to modify it throw
	 * UnsupportedOperationException.
	 */
	public Set getKeys() {
		return settingKeys;
	}

	/**
	 * Unknown names are ignored, and the default settings are unaffected because they are not in
	 * the map.
	 */
	public void remove(String name) {
		settingsMap.remove(name);
	}
}
