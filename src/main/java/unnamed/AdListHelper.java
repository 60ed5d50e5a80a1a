package unnamed;

/** The ad list's log: ad events and errors go to the app log. */
public final class AdListHelper {
    private static final String TAG = "AdList";
    private static final AdListHelper INSTANCE = new AdListHelper();

    private AdListHelper() {
    }

    public static AdListHelper getInstance() {
        return INSTANCE;
    }

    public static void log(String message) {
        Logger2.b(TAG, message);
    }

    public static void report(Throwable error) {
        Logger2.b(TAG, String.valueOf(error));
    }

    /**
     * A tap on a screen while its processing page is up: the tap is refused (the caller returns) and
     * logged under the screen's name.
     */
    public static void show(android.app.Activity activity) {
        Logger2.b(TAG, activity.getClass().getSimpleName() + ": busy, tap refused");
    }

    /** Moves the requests of from whose order tag is tag (e.g. "a-s-h") to the end of to. */
    public static void addAdType(String tag, HeaderList from, java.util.ArrayList to) {
        for (AdRequestEntry request : from) {
            if (tag != null && tag.equals(request.order)) {
                to.add(request);
            }
        }
    }
}
