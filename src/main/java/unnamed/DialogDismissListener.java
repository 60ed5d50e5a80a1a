/*
 * When a dialog closes, reapplies system UI settings to the stored window, and does nothing if the
 * window is null. Below API 30 it writes a fixed visibility flag value to the decor view and
 * returns. From API 30 on it wraps the decor view, builds a system bars controller for the window,
 * initializes it and then sets the value 7 on it.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final Window window;

    public DialogDismissListener(Window window) {
        this.window = window;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Window window = this.window;
        if (window != null) {
            if (Build.VERSION.SDK_INT < 30) {
                View decorView = window.getDecorView();
                Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
                decorView.setSystemUiVisibility(5894);
                // The return keeps the pre-30 path from also reaching the controller path.
                return;
            }

            ViewWrapper viewWrapper = new ViewWrapper(window.getDecorView());
            SystemBarsController insetsControllerCompat;
            if (Build.VERSION.SDK_INT >= 30) {
                insetsControllerCompat = new Api30SystemBarsController(window, viewWrapper);
            } else {
                insetsControllerCompat = new InsetsControllerApi(window, viewWrapper);
            }
            // initialize runs before setColor on the fresh controller.
            insetsControllerCompat.initialize();
            insetsControllerCompat.setColor(7);
        }
    }
}
