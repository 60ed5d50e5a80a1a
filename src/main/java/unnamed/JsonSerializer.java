package unnamed;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Missing class, written from its callers: the OkHttp interceptor that StoreUtils and
 * StoreNetworkRequest put on every client NetworkModule builds (ApiRequestFunction's
 * RequestInterceptor stands for the same). What it did in the release build is hidden. It carries
 * the server setting: when the system property {@code api.host} holds a URL such as
 * http://127.0.0.1:8080, each request keeps its path and query but goes to that scheme, host and
 * port, so the fixed base URLs and the full result URLs reach a stand-in without a code change.
 */
public final class JsonSerializer implements Interceptor {
    public static final String HOST_SETTING = "api.host";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        return chain.proceed(request.newBuilder().url(redirect(request.url())).build());
    }

    /** {@code url} sent where the setting points: its path and query kept (unchanged when it is not set). */
    public static HttpUrl redirect(HttpUrl url) {
        String host = System.getProperty(HOST_SETTING);
        if (host == null || host.isEmpty()) {
            return url;
        }
        HttpUrl target = HttpUrl.get(host);
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }
}
