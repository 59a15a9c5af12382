/*
 * Keeps one AppPreferences reference, set at construction, in a public mutable field.
 */
package unnamed;

public final class PreferencesHolder {
    public AppPreferences prefs;

    public PreferencesHolder(AppPreferences prefs) {
        this.prefs = prefs;
    }
}
