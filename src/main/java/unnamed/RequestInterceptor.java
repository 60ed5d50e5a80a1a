package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** The interceptor ApiRequestFunction puts on its client: the server setting of {@link JsonSerializer}. */
public final class RequestInterceptor implements Interceptor {
    private final JsonSerializer serverSetting = new JsonSerializer();

    @Override
    public Response intercept(Chain chain) throws IOException {
        return serverSetting.intercept(chain);
    }
}
