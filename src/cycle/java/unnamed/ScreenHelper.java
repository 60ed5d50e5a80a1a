package unnamed;

import android.content.Context;

/** Reports which screen the user is on to analytics. */
public final class ScreenHelper {
    private ScreenHelper() {
    }

    public static void track(Context context, String screenName) {
        FirebaseEventLogger.logActionEvent(context, screenName);
    }
}
