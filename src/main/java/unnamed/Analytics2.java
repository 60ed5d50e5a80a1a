package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Analytics of the screens: labelled events, user events and the events of failed AI requests. */
public final class Analytics2 {

    private Analytics2() {
    }

    public static void logActionWithLabel(Context context, AnalyticsEvent event, String label) {
        AnalyticsHelper.logActionWithLabel(context, event, label);
    }

    public static void logEvent(Context context, AnalyticsEvent event, String label) {
        AnalyticsHelper.logActionWithLabel(context, event, label);
    }

    /** A plain action: the default event labelled {@code label}. */
    public static void logActionEvent(Context context, String label) {
        if (label != null) {
            AnalyticsHelper.logActionWithLabel(context, AnalyticsEvent.DEFAULT, label);
        }
    }

    /** A user event: the user-event name with {@code event} as its one parameter. */
    public static void logUserEvent(Context context, String event) {
        Preconditions.checkNotNullParameter(event, "event");
        Logger2.b(StringDecoder.decode("", ""), "UserEvent/".concat(event));
        if (context == null || TextUtils.isEmpty(event)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode("", ""), event);
        FirebaseAnalytics.getInstance(context).a(bundle, StringDecoder.decode("", ""));
    }

    /** A failed AI request: the request, the answer's address, the detail. */
    public static void reportFailure(String name, String request, String answer, String detail) {
        AnalyticsHelper.logRequestEvent(name, request, answer, detail);
    }

    /** A step of a new user's first flow: the default event labelled with the editor page reached. */
    public static void sendFlowNewEvent(Context context, EditorMode mode) {
        if (context != null && mode != null) {
            AnalyticsHelper.logActionWithLabel(context, AnalyticsEvent.DEFAULT, mode.name());
        }
    }

    /** A step of the first flow (sendFlowNewEvent as the gender page names it). */
    public static void recordStep(Context context, EditorMode mode) {
        sendFlowNewEvent(context, mode);
    }

    /** A step of the first flow (sendFlowNewEvent as the age page names it). */
    public static void reportStage(Context context, EditorMode mode) {
        sendFlowNewEvent(context, mode);
    }

    /** A step of the first flow (sendFlowNewEvent as the muscle result page names it). */
    public static void logFlowStep(Context context, EditorMode mode) {
        sendFlowNewEvent(context, mode);
    }

    /** A result screen was shown: the result page's event labelled with the screen's name. */
    public static void logScreen(Context context, ScreenEvent screen) {
        if (screen != null) {
            AnalyticsHelper.logActionWithLabel(context, AnalyticsEvent.RESULT_PAGE, screen.name());
        }
    }
}
