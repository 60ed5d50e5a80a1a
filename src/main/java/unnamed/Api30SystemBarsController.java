/*
 * Drives the window's system bars through its WindowInsetsController: bars shown briefly on a
 * swipe, hiding bar types, and light or dark status and navigation bar icons. Each call fetches
 * the controller again and does nothing when the window has none.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/** System bars through the window's insets controller (API 30 on). */
public final class Api30SystemBarsController extends SystemBarsController {
    public final Window window;
    public final ViewWrapper viewWrapper;

    public Api30SystemBarsController(Window window, ViewWrapper viewWrapper) {
        this.window = window;
        this.viewWrapper = viewWrapper;
    }

    @Override
    public void initialize() {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            // Hidden bars come back for a moment on a swipe from the screen edge, then hide again.
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }

    @Override
    public void setColor(int types) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            // Hides every bar type set in the mask, for example status and navigation bars
            // together.
            controller.hide(types);
        }
    }

    @Override
    public void setLightStatusBars(boolean light) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            // The second argument is the mask, so only the light-status-bar flag changes: passing
            // 0 clears it and leaves the navigation flag as it is.
            controller.setSystemBarsAppearance(light ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.setSystemBarsAppearance(light ? WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS : 0,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
        }
    }
}
