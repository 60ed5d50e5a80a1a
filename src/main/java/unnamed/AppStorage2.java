package unnamed;

import android.content.Context;

/** The ad settings reader under the name AppStorage2: reads through {@link PreferenceReader}. */
public final class AppStorage2 {
    private AppStorage2() {
    }

    public static int getInt(Context context, String group, String key, int defaultValue) {
        return PreferenceReader.getInt(context, group, key, defaultValue);
    }
}
