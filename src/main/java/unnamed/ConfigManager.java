package unnamed;

/** Whether the app's stored configuration may be read and updated; the application turns it on at start. */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public volatile boolean enabled;

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }
}
