package unnamed;

import android.app.Activity;

/** Navigation bar set-up at the start of a screen (same as {@link NavigationBarSetup}). */
public final class WindowAdapter {

    private WindowAdapter() {
    }

    public static void setup(Activity activity) {
        NavigationBarSetup.apply(activity);
    }
}
