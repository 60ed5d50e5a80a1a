/*
 * Holds request headers as a map from each name to its list of values; ID_GENERATOR is one atomic
 * counter shared by all instances. The DataSpec constructor always starts with an empty, immutable
 * header map.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class RequestHeaders
{
    public static final AtomicLong ID_GENERATOR = new AtomicLong();
    public final Map<String, List<String>> headers;

    public RequestHeaders( Map<String, List<String>> headers ) {
        this.headers = headers;
    }

    public RequestHeaders( DataSpec dataSpec ) {
        this(Collections.emptyMap());

        Uri uri = dataSpec.uri;
    }
}
