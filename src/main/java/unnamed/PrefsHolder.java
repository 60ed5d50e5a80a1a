package unnamed;

import android.content.SharedPreferences;

/** The application's preferences and the flag read from them at start. */
public final class PrefsHolder {

    public static SharedPreferences preferences;

    public static int buFlag = -1;

    private PrefsHolder() {
    }
}
