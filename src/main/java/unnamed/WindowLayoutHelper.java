package unnamed;

import android.view.Window;

/** Lets a full-screen ad window draw behind the system bars (API 30+). */
public final class WindowLayoutHelper {

    private WindowLayoutHelper() {
    }

    public static void prepare(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
