package unnamed;

import android.content.Context;

/** Analytics of the enhance screen: an event with a label. */
public final class AppRecorder {

    private AppRecorder() {
    }

    public static void logEvent(Context context, AnalyticsEvent event, String label) {
        AnalyticsHelper.logActionWithLabel(context, event, label);
    }
}
