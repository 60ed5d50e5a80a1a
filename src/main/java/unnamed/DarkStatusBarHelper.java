package unnamed;

import android.view.WindowInsetsController;

/** Gives the status bar light icons, for a dark bar background. */
public final class DarkStatusBarHelper {

    private DarkStatusBarHelper() {
    }

    public static void apply(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
