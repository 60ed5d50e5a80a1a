package unnamed;

import android.view.WindowInsetsController;

/** Gives the navigation bar dark icons, for a bright bar background. */
public final class LightNavigationBarHelper {

    private LightNavigationBarHelper() {
    }

    public static void apply(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
