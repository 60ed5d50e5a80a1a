package unnamed;

import android.app.Activity;

/** The window set-up of the full-screen unlock pages: the one of {@link ActivitySetup}. */
public final class ModeSetup {
    private ModeSetup() {
    }

    public static void apply(Activity activity) {
        ActivitySetup.apply(activity);
    }
}
