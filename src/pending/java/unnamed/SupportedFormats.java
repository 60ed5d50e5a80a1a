/*
 * Accepts only requests that are inline and also among the four descriptors fixed in
 * supportedTypes.
 */
package unnamed;

import java.util.Set;

public final class SupportedFormats {
    public static final Set<Request> supportedTypes = StringJoiner2.setOf(new Request[]{UIntType.descriptor, ULongType.descriptor, UByteType.descriptor, UShortType.descriptor});

    public static final boolean isSupported(Request request) {
        NullChecks.checkParameter(request, "<this>");
        return request.isInline() && supportedTypes.contains(request);
    }
}
