package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

/** A response body as the app's converters read it: the whole body as text. */
public final class HttpResponseBody {
    public final okhttp3.ResponseBody body;

    public HttpResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public String bodyString() {
        try {
            return body.string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
