package unnamed;

/**
 * The AI server's API as the feature view models reach it (the Play services client that stood under
 * this name is not used by the app; its copy stays in src/pending).
 */
public final class ApiClient {
    private ApiClient() {
    }

    /** The server API over the app's network setup, with the call timeout in seconds (-1: the default). */
    public static ApiService create(long timeoutSeconds) {
        return StoreUtils.createApi(timeoutSeconds);
    }

    /** Who hears a request's answer text. */
    public interface ApiCallback {
        Object onResult(String result);
    }
}
