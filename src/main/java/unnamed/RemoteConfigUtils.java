package unnamed;

import android.content.Context;

/** A remote-config number as the ad settings store it (see {@link PreferenceReader#getInt}). */
public final class RemoteConfigUtils {

    private RemoteConfigUtils() {
    }

    public static int getRemoteInt(Context context, String group, String key, int defaultValue) {
        return PreferenceReader.getInt(context, group, key, defaultValue);
    }
}
