package unnamed;

import android.app.Activity;

/** Status bar set-up at the start of a screen (same as {@link StatusBarSetup}). */
public final class ScreenSetup {

    private ScreenSetup() {
    }

    public static void configure(Activity activity) {
        StatusBarSetup.apply(activity);
    }

    public static void apply(Activity activity) {
        StatusBarSetup.apply(activity);
    }
}
