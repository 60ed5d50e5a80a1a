package unnamed;

/** The app's stored settings under the name the result pages read them by (the preferences store). */
public final class AppStorageHelper {
    public static final AppPreferences instance = AppPreferences.INSTANCE;

    private AppStorageHelper() {
    }
}
