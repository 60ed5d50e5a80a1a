/*
 * Singleton function reference that makes one store API call. It takes a string, a parameter map,
 * a long for createRetrofit and a continuation. It chooses a base URL, builds a Retrofit
 * ApiService with a JSON serializer in its client, and returns the result of the service's request
 * call.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import java.util.Map;

import kotlin.coroutines.Continuation;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

public final class StoreNetworkRequest extends FunctionReference implements FunctionAdapter
{
    public static final StoreNetworkRequest STORE_REQUEST;

    static {
        STORE_REQUEST = new StoreNetworkRequest(4, StoreUtils.class, StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), 1);
    }

    @Override
    public final Object execute( Object p0, Object p1, Object p2, Object p3 ) {
        String str = (String) p0;
        Map map = (Map) p1;
        long longValue = ((Number) p2).longValue();
        Continuation continuation = (Continuation) p3;
        String baseUrl = StringDecoder.decode("", "");
        MelvoRioApplication instance = MelvoRioApplication.instance;
        // A non-empty URL saved in preferences replaces the default.
        String savedUrl = PreferenceReader.getString(MelvoRioApplication.Companion.getAppContext(), null, StringDecoder.decode("", ""), baseUrl);
        if (!TextUtils.isEmpty(savedUrl)) {
            baseUrl = savedUrl;
        }
        Preconditions.checkNotNull(baseUrl);
        // Retrofit needs a base URL ending in "/", so a saved value without a trailing slash gets
        // one appended before it is checked.
        if (!Analytics.endsWith(baseUrl, "/", false)) {
            baseUrl = baseUrl.concat("/");
        }
        // A value that is not an HTTP or HTTPS URL is logged and recorded as an exception, then
        // replaced with a fixed fallback, so creating the service still goes ahead.
        if (!URLUtil.isNetworkUrl(baseUrl)) {
            Log.e("StoreNetwork", "baseUrl is " + baseUrl);
            AppUtils.recordException2(new IllegalArgumentException("Retrofit init baseUrl error"));
            baseUrl = "https://api.example/polishv2/";
        }
        // A new HTTP client and a new Retrofit instance are built on every call, with no caching.
        Object service = NetworkModule.createRetrofit(baseUrl, NetworkModule.createHttpClient(ViewFinder.listOf(new JsonSerializer())), longValue).create(ApiService.class);
        Preconditions.checkExpressionNotNull(service, "create(...)");
        return ((ApiService) service).request(str, map, continuation);
    }

    /**
     * An arity of 4 matches the four arguments that execute unpacks.
     */
    public StoreNetworkRequest( int arity, Class owner, String name, String signature, int flags ) {
        super(arity, owner, name, signature, flags);
    }
}
