package unnamed;

/** Missing class, written from its callers: the preferences under the app's name; a_2 is the key type a read names. */
public final class PreferencesAlias {
    private PreferencesAlias() {
    }

    /** A preference key, as the pages cast the keys they read (every Preferences.Key is one). */
    public interface a_2 {
    }
}
