/*
 * Freezes an AdRequestBuilder's settings into final fields, once, in the constructor. The three
 * sets are exposed through read-only views: callers cannot add or remove entries here, but the
 * views still show later changes made through the builder's own sets. The Bundles, keyword list
 * and strings are shared with the builder by reference, not copied. startTime is the only writable
 * field, and it starts at zero.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public final class AdRequestOptions {
    public long startTime = 0L;
    public final Set testDevices;
    public final Bundle extras;
    public final String title;
    public final ArrayList keywords;
    public final String contentUrl;
    public final String language;
    public final int maxAdContentRating;
    public final Set neighboringContentUrls;
    public final Bundle mediationExtras;
    public final Set categoryExclusions;
    public final boolean designedForFamilies;
    public final int tagForChildDirected;

    public AdRequestOptions(AdRequestBuilder builder) {
        title = builder.title;
        keywords = builder.keywords;
        testDevices = Collections.unmodifiableSet(builder.testDevices);
        extras = builder.extras;
        // the wrapped map is not kept
        Collections.unmodifiableMap(builder.networkExtras);
        contentUrl = builder.contentUrl;
        language = builder.language;
        maxAdContentRating = builder.maxAdContentRating;
        neighboringContentUrls = Collections.unmodifiableSet(builder.neighboringContentUrls);
        mediationExtras = builder.mediationExtras;
        categoryExclusions = Collections.unmodifiableSet(builder.categoryExclusions);
        designedForFamilies = builder.designedForFamilies;
        tagForChildDirected = builder.tagForChildDirected;
    }
}
