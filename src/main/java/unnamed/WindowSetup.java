package unnamed;

import android.app.Activity;

/** Status bar set-up at the start of a screen (same as {@link StatusBarSetup}). */
public final class WindowSetup {

    private WindowSetup() {
    }

    public static void setup(Activity activity) {
        StatusBarSetup.apply(activity);
    }
}
