/*
 * Maps a string onto the stored URI: a non-empty string is added as the nas parameter via
 * ConfigHolder.appendParam, while null or an empty string returns the URI unchanged.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzfve;

public final class NasUriMapper implements zzfve {
    public final Uri uri;

    public NasUriMapper(ConfigHolder configHolder, Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        if (!TextUtils.isEmpty(str)) {
            return ConfigHolder.appendParam(this.uri, "nas", str);
        }
        return this.uri;
    }
}
