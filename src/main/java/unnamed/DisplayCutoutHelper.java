package unnamed;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/** Lets a window draw into the display cutout along the screen's short edges (API 28 and up). */
public final class DisplayCutoutHelper {

    private DisplayCutoutHelper() {
    }

    public static void applyShortEdges(Window window) {
        if (window == null || Build.VERSION.SDK_INT < 28) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(attributes);
    }
}
