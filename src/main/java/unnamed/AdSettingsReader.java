package unnamed;

import android.content.Context;

/** The ad settings reader under the name AdSettingsReader: reads through {@link PreferenceReader}. */
public final class AdSettingsReader {
    private AdSettingsReader() {
    }

    public static int getInt(Context context, String group, String key, int defaultValue) {
        return PreferenceReader.getInt(context, group, key, defaultValue);
    }
}
