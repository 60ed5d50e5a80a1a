/*
 * Forwards a request through an ApiService built by Retrofit for one call of the four-argument
 * apply. The base URL is the stored preference, or a decoded default when that preference is
 * empty. The URL is then forced to end in a slash and swapped for a fixed fallback if it is not an
 * HTTP(S) URL. createClient and createRetrofit are called again on every apply, and the third
 * argument's long value is passed to createRetrofit.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import java.util.Map;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

public final class ApiRequestFunction extends FunctionRefBase implements QuaternaryFunction {
    /**
     * Shared instance; the INSTANCE field at the bottom points to this same object.
     */
    public static final ApiRequestFunction instance = new ApiRequestFunction(4, StoreUtils.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 1);

    public ApiRequestFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        String str = (String) obj;
        Map map = (Map) obj2;
        long longValue = ((Number) obj3).longValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj4;
        String baseUrl = StringDecoder.decode("", "");
        MelvoRioApplication melvoRioApplication = MelvoRioApplication.instance;
        String savedUrl = PreferenceReader.readString(MelvoRioApplication.ContextHolder.getContext(), null, StringDecoder.decode("", ""), baseUrl);
        // TextUtils.isEmpty treats both null and "" as empty, so either one keeps the decoded
        // default.
        if (!TextUtils.isEmpty(savedUrl)) {
            baseUrl = savedUrl;
        }
        NullChecks.checkNotNull(baseUrl);
        // Retrofit rejects base URLs without a trailing slash, so for example …/editor becomes
        // …/editor/.
        if (!Analytics.endsWith(baseUrl, "/", false)) {
            baseUrl = baseUrl.concat("/");
        }
        // isNetworkUrl accepts only http and https URLs; any other value is logged, reported as a
        // non-fatal exception, and replaced.
        if (!URLUtil.isNetworkUrl(baseUrl)) {
            Log.e("StoreNetwork", "baseUrl is " + baseUrl);
            AppUtils.recordException2(new IllegalArgumentException("Retrofit init baseUrl error"));
            baseUrl = "https://ai.service.example/body/editor/";
        }
        // The client gets a single RequestInterceptor, and create returns a proxy implementing
        // ApiService.
        Object service = NetworkModule.createRetrofit(baseUrl, NetworkModule.createClient(ListFactory.listOf(new RequestInterceptor())), longValue).create(ApiService.class);
        NullChecks.checkNotNullValue(service, "create(...)");
        return ((ApiService) service).request(str, map, continuation);
    }

    /** The same request function under the name the muscle view model reads. */
    public static final ApiRequestFunction INSTANCE = instance;
}
