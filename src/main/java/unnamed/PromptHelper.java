package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The rate-us prompt after a save: asked until the user has gone through the in-app review once
 * (or always when forced); the review itself is the Play review flow ({@link RatingHelper}).
 */
public final class PromptHelper {
    public static final PromptHelper INSTANCE = new PromptHelper();
    private static final String PREFS = "rate_prompt";
    private static final String KEY_REVIEWED = "reviewed";

    private PromptHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean shouldShow(Activity activity, boolean force) {
        return force || !prefs(activity).getBoolean(KEY_REVIEWED, false);
    }

    public static boolean isAvailable(Activity activity) {
        return RatingHelper.isAvailable(activity);
    }

    public static void show(Activity activity) {
        prefs(activity).edit().putBoolean(KEY_REVIEWED, true).apply();
        RatingHelper.launch(activity);
    }
}
