package app.table;

/**
 * A bundle's marker, installed on the policy each time the bundle is applied to it.
 */
public interface UH {
	public void install(SettingsAccess policy);
}
