/*
 * Makes a window's content lay out behind the system bars; apply and configureWindow both funnel
 * into applyEdgeToEdge.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

/** Lets a window draw edge to edge, behind the system bars. */
public final class WindowInsetsHelper {
    private WindowInsetsHelper() {
    }

    public static void apply(Activity activity) {
        applyEdgeToEdge(activity.getWindow());
    }

    @SuppressWarnings("deprecation")
    public static void applyEdgeToEdge(Window window) {
        // API 30 added setDecorFitsSystemWindows; older releases get the same layout through the
        // deprecated stable and fullscreen system-UI flags.
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
        } else {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public static void configureWindow(Window window) {
        applyEdgeToEdge(window);
    }
}
