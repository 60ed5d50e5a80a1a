package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** Lets a full-screen ad window draw behind the system bars (API 30+). */
public final class WindowLayoutHelper {

    private WindowLayoutHelper() {
    }

    public static void prepare(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    /** Lets a window (a bottom sheet's) draw into the display cutout's short edges (API 28 on). */
    public static void applyLayout(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(attributes);
    }
}
