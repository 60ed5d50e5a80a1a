package unnamed;

/** The server settings the beauty page sends and fetches its result by (the app's config). */
public final class ServerConfig {
    public static final String clientInfo = AppConfig.clientInfo;
    public static final String resultBaseUrl = AppConfig.baseUrl;

    private ServerConfig() {
    }
}
