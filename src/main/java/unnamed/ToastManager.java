package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * The app's one toast: the application sets it up at start ({@link #toast}, {@link #handler},
 * {@link #strategy}); screens then show short messages through it, one after another, on the
 * main thread.
 */
public final class ToastManager {
    public static final ToastManager INSTANCE = new ToastManager();
    public static final ToastManager instance = INSTANCE;

    /** The toast every message is shown in (set by the application). */
    public static Toast toast;
    /** The main-thread handler messages are shown through (set by the application). */
    public static ToastHandler handler;
    /** How the application decided to show toasts (set by the application). */
    public static Object strategy;

    private ToastManager() {
    }

    /** Fails when the application has not set up the toast yet. */
    public static void ensureInitialized() {
        if (toast == null) {
            throw new IllegalStateException("ToastManager has not been initialized");
        }
    }

    /** Shows the message in the app's toast after those already queued; empty messages are dropped. */
    public static void enqueueMessage(CharSequence message) {
        if (message == null || message.length() == 0 || toast == null) {
            return;
        }
        Handler target = handler != null ? handler : new Handler(Looper.getMainLooper());
        final Toast current = toast;
        target.post(() -> {
            current.setText(message);
            current.show();
        });
    }

    public static void show(CharSequence message) {
        enqueueMessage(message);
    }

    /** Where the toast appears (android.view.Gravity and offsets in px). */
    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ensureInitialized();
        toast.setGravity(gravity, xOffset, yOffset);
    }

    public static void setToastPosition(int gravity, int xOffset, int yOffset) {
        setGravity(gravity, xOffset, yOffset);
    }

    /** A short message (enqueueMessage, as the age page names it). */
    public static void showShortToast(CharSequence message) {
        enqueueMessage(message);
    }
}
