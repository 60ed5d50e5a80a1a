package unnamed;

/** The app's key/value stores. */
public final class AppStores {
    public static final KeyValueStore settings = new KeyValueStore("settings");

    private AppStores() {
    }
}
