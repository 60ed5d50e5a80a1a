package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class NetworkModule {

    public static Retrofit createRetrofit(String baseUrl, OkHttpClient httpClient, long currentTimeMillis) {
        Preconditions.checkParameterNotNull(baseUrl, "baseUrl");
        Platform platform = Platform.b;
        ArrayList extraConverterFactories = new ArrayList();
        ArrayList defaultCallAdapterFactories = new ArrayList();
        extraConverterFactories.add(new JsonAdapterFactory(currentTimeMillis));
        HttpUrl.l.getClass();
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        urlBuilder.b(null, baseUrl);
        HttpUrl httpUrl = urlBuilder.a();
        ArrayList segments = httpUrl.g;
        if (!"".equals(segments.get(segments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: ".concat(String.valueOf(httpUrl)));
        } else {
            Executor callbackExecutor = platform.a();
            ArrayList callAdapterFactories = new ArrayList(defaultCallAdapterFactories);
            ExecutorCallAdapter callAdapterFactory = new ExecutorCallAdapter(callbackExecutor);
            callAdapterFactories.addAll(Arrays.asList(new CallAdapter.Factory[]{Qs.a, callAdapterFactory}));
            ArrayList converterFactories = new ArrayList((extraConverterFactories.size() + 2));
            ResultConverterFactory resultConverterFactory = new ResultConverterFactory();
            resultConverterFactory.enabled = true;
            converterFactories.add(resultConverterFactory);
            converterFactories.addAll(extraConverterFactories);
            converterFactories.addAll(Collections.singletonList(OptionalAdapterFactory.INSTANCE));
            return new Retrofit(httpClient, httpUrl, Collections.unmodifiableList(converterFactories), Collections.unmodifiableList(callAdapterFactories), callbackExecutor);
        }
    }

    public static OkHttpClient createHttpClient(List interceptors) {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.a(30L, TimeUnit.SECONDS);
        if (interceptors != null) {
            for (Interceptor interceptor : (List<Interceptor>) interceptors) {
                Preconditions.checkParameterNotNull(interceptor, "interceptor");
                okHttpClientBuilder.c.add(interceptor);
            }
        }
        return new OkHttpClient(okHttpClientBuilder);
    }
}
