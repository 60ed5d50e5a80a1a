package unnamed;

import java.util.Map;

import kotlin.coroutines.Continuation;

/** A wrapped POST of the swap requests: NetworkUtils.postDataAsync, the answer read by the given parser. */
public final class RequestHelper {
    private RequestHelper() {
    }

    public static Object post(String url, Map params, Object parser, Continuation continuation) throws Exception {
        return NetworkUtils.postDataAsync(url, params, parser, continuation);
    }
}
