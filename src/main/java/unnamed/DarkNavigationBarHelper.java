package unnamed;

import android.view.WindowInsetsController;

/** Gives the navigation bar light icons, for a dark bar background. */
public final class DarkNavigationBarHelper {

    private DarkNavigationBarHelper() {
    }

    public static void apply(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
