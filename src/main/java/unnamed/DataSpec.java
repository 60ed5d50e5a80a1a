/*
 * Immutable description of a data request: URI, HTTP method, body, headers and a byte range given
 * by position and length, where a length of -1 means unbounded. The static block registers the
 * module name once, when the class loads. withOffset derives a narrowed copy, and toString renders
 * the method by name. The nested Builder only holds default values.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DataSpec {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        ModuleRegistry.register("media3.datasource");
    }

    public final byte[] httpBody;

    public final int httpMethod;

    public final Map<String, String> httpRequestHeaders;

    public final int flags;
    public final long length;
    public final long position;
    public final String key;

    public final Uri uri;

    public DataSpec(Uri uri, int httpMethod, byte[] httpBody, Map<String, String> httpRequestHeaders, long position, long length, String key, int flags) {
        // Position must be non-negative, and length must be positive or -1; a zero length is
        // rejected.
        Assertions.checkArgument(position >= 0L);
        Assertions.checkArgument(position >= 0L);
        Assertions.checkArgument(length > 0L || length == -1L);
        // getClass() throws NullPointerException on a null uri before any field is set.
        uri.getClass();
        this.uri = uri;
        this.httpMethod = httpMethod;
        // An empty body is stored as null, so readers only need a null check.
        this.httpBody = httpBody == null || httpBody.length == 0 ? null : httpBody;
        // Headers are copied and wrapped read-only, so later changes to the caller's map don't
        // show here; a null map throws in the HashMap constructor.
        this.httpRequestHeaders = Collections.unmodifiableMap(new HashMap<>(httpRequestHeaders));
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }

    /**
     * Advances the start by offset and shrinks a known length by the same amount, e.g. position
     * 100, length 50, offset 20 gives position 120, length 30. An unbounded length stays -1, and a
     * zero offset returns this unchanged.
     */
    public final DataSpec withOffset(long offset) {
        long offsetLength = length;
        if (offsetLength != -1L) {
            offsetLength -= offset;
        }
        return (offset == 0 && length == offsetLength) ? this : new DataSpec(this.uri, this.httpMethod, this.httpBody, this.httpRequestHeaders, this.position + offset, offsetLength, this.key, this.flags);
    }

    @Override
    public final String toString() {
        String httpMethodString;
        StringBuilder builder = new StringBuilder("DataSpec[");
        // Only method values 1 to 3 have names; any other value makes toString throw
        // IllegalStateException.
        switch (this.httpMethod) {
            case 1:
                httpMethodString = "GET";
                break;
            case 2:
                httpMethodString = "POST";
                break;
            case 3:
                httpMethodString = "HEAD";
                break;
            default:
                throw new IllegalStateException();
        }
        builder.append(httpMethodString).append(" ").append(this.uri).append(", ").append(this.position).append(", ").append(this.length).append(", ").append(this.key).append(", ");
        return StringBuilderUtil.appendAndBuild(builder, this.flags, "]");
    }

    public static final class Builder {
        public Uri uri;
        public long position;
        public String key;
        public int flags;
        public final int httpMethod;

        public Map<String, String> httpRequestHeaders;

        public long length;

        /**
         * Defaults are method 1 (GET), no headers and an unbounded length of -1.
         */
        public Builder() {
            httpMethod = 1;
            httpRequestHeaders = Collections.emptyMap();
            length = -1L;
        }
    }
}
