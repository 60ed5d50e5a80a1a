package unnamed;

import android.content.Context;

/** Remote-config numbers (ad timeouts, retry counts) as stored in the app's ad settings. */
public final class RemoteConfigHelper {
    private RemoteConfigHelper() {
    }

    /** The int {@code key} of {@code group} (or a plain key when group is null), else the default. */
    public static int getInt(Context context, String group, String key, int defaultValue) {
        return PreferenceReader.getInt(context, group, key, defaultValue);
    }
}
