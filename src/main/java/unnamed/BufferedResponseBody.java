/*
 * A ResponseBody that serves an in-memory okio Buffer with a fixed media type and length, so the
 * body can be read after the connection is gone.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/** A response body already read into memory (ResultConverterFactory's buffered copy). */
public final class BufferedResponseBody extends ResponseBody {
    private final Buffer buffer;
    private final MediaType contentType;
    private final long contentLength;

    public BufferedResponseBody(Buffer buffer, MediaType contentType, long contentLength) {
        this.buffer = buffer;
        this.contentType = contentType;
        this.contentLength = contentLength;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public BufferedSource source() {
        // The buffer itself is returned as the source, so reading consumes its bytes and a second
        // read finds it empty.
        return buffer;
    }
}
