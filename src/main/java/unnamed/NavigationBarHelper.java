package unnamed;

import android.app.Activity;

/** Navigation bar set-up at the start of a screen (as {@link NavigationBarSetup}: white with dark buttons). */
public final class NavigationBarHelper {
    private NavigationBarHelper() {
    }

    public static void setup(Activity activity) {
        NavigationBarSetup.apply(activity);
    }
}
