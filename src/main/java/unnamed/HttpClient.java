package unnamed;

import java.util.Map;

import kotlin.coroutines.Continuation;

/** Posts an AI request through the app's request wrapper; the parser fetches and reads the answer. */
public final class HttpClient {

    private HttpClient() {
    }

    public static Object post(String url, Map params, Object parser, Continuation continuation) throws Exception {
        return NetworkUtils.postDataAsync(url, params, parser, continuation);
    }
}
