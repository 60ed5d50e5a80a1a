package unnamed;

import java.util.Map;

/** The beauty page's request: the parameters go out in the request wrapper and the parser reads the answer. */
public final class ApiRequests {
    private ApiRequests() {
    }

    public static Object post(String url, Map params, WrappedResponseParser parser, kotlin.coroutines.Continuation continuation)
            throws Exception {
        return NetworkUtils.postDataAsync(url, params, parser, continuation);
    }
}
