package unnamed;

/**
 * The app's one toast under the name its screens give it: the first commit's {@link AppToastQueue}, whose toast
 * and queue the application sets up; its members are forwarded.
 */
public final class ToastManager {
    public static final ToastManager INSTANCE = new ToastManager();
    public static final ToastManager instance = INSTANCE;

    private ToastManager() {
    }

    /** Fails when the application has not set up the toast yet. */
    public static void ensureInitialized() {
        AppToastQueue.checkToast();
    }

    /** Shows the message in the app's toast after those already queued; empty messages are dropped. */
    public static void enqueueMessage(CharSequence message) {
        AppToastQueue.INSTANCE.enqueueMessage(message == null ? null : message.toString());
    }

    public static void show(CharSequence message) {
        enqueueMessage(message);
    }

    /** Where the toast appears (android.view.Gravity and offsets in px). */
    public static void setGravity(int gravity, int xOffset, int yOffset) {
        AppToastQueue.setToastPosition(gravity, xOffset, yOffset);
    }

    public static void setToastPosition(int gravity, int xOffset, int yOffset) {
        setGravity(gravity, xOffset, yOffset);
    }

    /** A short message (enqueueMessage, as the age page names it). */
    public static void showShortToast(CharSequence message) {
        enqueueMessage(message);
    }
}
