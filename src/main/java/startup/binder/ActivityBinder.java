package startup.binder;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

/** Lets the home screen's edge-to-edge window lay out into the display cutout along the short edges. */
public final class ActivityBinder {

    private ActivityBinder() {
    }

    public static void bind(Activity activity) {
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(attributes);
        }
    }
}
