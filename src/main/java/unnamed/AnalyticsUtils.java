package unnamed;

import android.content.Context;

/** The analytics helper under the name the download code uses: events go to {@link FirebaseEventLogger}. */
public final class AnalyticsUtils {
    private AnalyticsUtils() {
    }

    public static void logActionWithLabel(Context context, AnalyticsEvent event, String label) {
        FirebaseEventLogger.logActionWithLabel(context, event, label);
    }
}
