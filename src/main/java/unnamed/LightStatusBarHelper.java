package unnamed;

import android.view.WindowInsetsController;

/** Gives the status bar dark icons, for a bright bar background. */
public final class LightStatusBarHelper {

    private LightStatusBarHelper() {
    }

    public static void apply(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
