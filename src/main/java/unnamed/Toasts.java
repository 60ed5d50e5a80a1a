package unnamed;

/** Short messages to the user (through the app's ToastManager). */
public final class Toasts {

    private Toasts() {
    }

    public static void show(CharSequence message) {
        ToastManager.show(message);
    }
}
