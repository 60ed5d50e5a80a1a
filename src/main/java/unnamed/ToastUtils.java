/*
 * Shows toasts from any thread: show builds a Runnable that makes and shows the toast, then runs
 * it at once on the main thread or posts it there; the static gravity set by setGravity applies to
 * every later toast, and the text-only overload finds the application through reflection.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Shows short toasts on the main thread, with an optional gravity for the next toasts. */
public final class ToastUtils {
    /**
     * -1 means no gravity was set, so toasts keep the system position.
     */
    private static int gravity = -1;
    private static int xOffset;
    private static int yOffset;

    private ToastUtils() {
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    public static void show(CharSequence text) {
        Context context = application();
        if (context != null) {
            show(context, text, false);
        }
    }

    public static void show(Context context, CharSequence text, boolean longDuration) {
        if (context == null || text == null) {
            return;
        }
        // The toast is built on the application context when there is one, rather than on the
        // passed context.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final int duration = longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        Runnable showToast = () -> {
            Toast toast = Toast.makeText(appContext, text, duration);
            // Gravity is read when the toast is made, so a setGravity call between posting and
            // running still applies.
            if (gravity != -1) {
                toast.setGravity(gravity, xOffset, yOffset);
            }
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(showToast);
        }
    }

    /** The running application, for callers that pass no context. */
    @SuppressLint("PrivateApi")
    private static Context application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
