/*
 * Builds the HTTP stack. createHttpClient makes an OkHttp client with a 30-second connect timeout
 * and the given interceptors, and createRetrofit places a client behind Retrofit with a JSON
 * converter bound to a request time.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class NetworkModule {

    public static Retrofit createRetrofit(String baseUrl, OkHttpClient httpClient, long currentTimeMillis) {
        Preconditions.checkParameterNotNull(baseUrl, "baseUrl");
        // Retrofit adds its built-in converters and call adapters itself; the app's converter
        // reads the wrapped answers of the request made at currentTimeMillis.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(new JsonAdapterFactory(currentTimeMillis))
                .build();
    }

    /**
     * A null list yields a client with no added interceptors; otherwise elements are added in list
     * order, which is the order OkHttp runs them.
     */
    public static OkHttpClient createHttpClient(List interceptors) {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
        if (interceptors != null) {
            for (Interceptor interceptor : (List<Interceptor>) interceptors) {
                Preconditions.checkParameterNotNull(interceptor, "interceptor");
                okHttpClientBuilder.addInterceptor(interceptor);
            }
        }
        // Only the connect timeout is changed here; read and write timeouts keep the builder
        // defaults.
        return okHttpClientBuilder.build();
    }

    /** The same as createHttpClient. */
    public static OkHttpClient createClient(List interceptors) {
        return createHttpClient(interceptors);
    }
}
