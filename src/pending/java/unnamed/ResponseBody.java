/*
 * Abstract response body in which byteStream, close and string are all built on source(), while
 * contentLength, contentType and source are left to subclasses.
 */
package unnamed;

import java.io.Closeable;
import java.io.InputStream;
import java.nio.charset.Charset;

public abstract class ResponseBody implements Closeable {

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    public abstract long contentLength();

    public abstract cd0 contentType();

    public abstract Ym source();

    public final InputStream byteStream() {
        return source().B0();
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        fN0.c(source());
    }

    public final String string() {
        Ym source = source();
        String readString;
        try {
            cd0 contentType = contentType();
            // The charset comes from contentType's a, given Lp.b as fallback, and Lp.b is also
            // used when there is no content type or a yields null.
            Charset charset = contentType != null ? contentType.a(Lp.b) : null;
            if (charset == null) {
                charset = Lp.b;
            }
            readString = source.V(fN0.r(source, charset));
        } catch (Throwable e) {
            // Close the source with the failure attached, then rethrow it.
            try {
                throw e;
            } finally {
                e0.b(source, e);
            }
        }
        // On success, e0.b receives null in place of a failure.
        e0.b(source, null);
        return readString;
    }
}
