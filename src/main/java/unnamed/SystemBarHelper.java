package unnamed;

import android.app.Activity;

/** Status bar set-up at the start of a screen (same as {@link StatusBarSetup}). */
public final class SystemBarHelper {

    private SystemBarHelper() {
    }

    public static void setup(Activity activity) {
        StatusBarSetup.apply(activity);
    }
}
