package unnamed;

import android.content.Context;

/** The ad settings reader under the name ConfigValues: reads through {@link PreferenceReader}. */
public final class ConfigValues {
    private ConfigValues() {
    }

    public static int getInt(Context context, String group, String key, int defaultValue) {
        return PreferenceReader.getInt(context, group, key, defaultValue);
    }
}
