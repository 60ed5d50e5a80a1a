/*
 * Holds the settings of one ad request as public fields that callers write directly; collections
 * and bundles are final and start empty, so they are filled in place.
 */
package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/** Collects the settings of an ad request (see AdRequestOptions). */
public final class AdRequestBuilder {
    public String title;
    public final ArrayList keywords = new ArrayList();
    public final HashSet testDevices = new HashSet();
    public final Bundle extras = new Bundle();
    public final HashMap networkExtras = new HashMap();
    public String contentUrl;
    public String language;
    /**
     * Starts at -1 until a caller sets it, as does tagForChildDirected.
     */
    public int maxAdContentRating = -1;
    public final HashSet neighboringContentUrls = new HashSet();
    public final Bundle mediationExtras = new Bundle();
    public final HashSet categoryExclusions = new HashSet();
    public boolean designedForFamilies;
    public int tagForChildDirected = -1;
}
