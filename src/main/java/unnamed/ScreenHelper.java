package unnamed;

import android.content.Context;

/** Reports which screen the user is on, and the user-flow steps reached, to analytics. */
public final class ScreenHelper {
    private ScreenHelper() {
    }

    public static void track(Context context, String screenName) {
        FirebaseEventLogger.logActionEvent(context, screenName);
    }

    /** Reports the user-flow step reached on this screen (callers check it lies past the stored one). */
    public static void applyMode(Context context, EditorMode mode) {
        FirebaseEventLogger.sendFlowNewEvent(context, mode);
    }
}
