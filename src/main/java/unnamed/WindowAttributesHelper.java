package unnamed;

import android.view.Window;

public class WindowAttributesHelper extends SystemBarsImpl {
    @Override
    public void apply(Window window) {
        Preconditions.checkNotNull(window, "window");
        LayoutParamsHelper.applyAttributes(window.getAttributes());
    }

    /** Lets a dialog window lay out into the display cutout on the short edges. */
    public static void configureAttributes(android.view.WindowManager.LayoutParams attributes) {
        LayoutParamsHelper.applyAttributes(attributes);
    }

    public static void applyShortEdgeCutout(android.view.WindowManager.LayoutParams attributes) {
        LayoutParamsHelper.applyAttributes(attributes);
    }
}
