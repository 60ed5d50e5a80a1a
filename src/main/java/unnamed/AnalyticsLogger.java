package unnamed;

import android.content.Context;

/** Analytics of the AI feature view models: labelled events, and the events of AI requests. */
public final class AnalyticsLogger {

    private AnalyticsLogger() {
    }

    public static void logEvent(Context context, AnalyticsEvent event, String label) {
        AnalyticsHelper.logActionWithLabel(context, event, label);
    }

    public static void log(Context context, AnalyticsEvent event, String label) {
        AnalyticsHelper.logActionWithLabel(context, event, label);
    }

    /** The event {@code name} of an AI request: the request, the answer's address, the detail. */
    public static void log(String name, String request, String answer, String detail) {
        AnalyticsHelper.logRequestEvent(name, request, answer, detail);
    }

    public static void logEvent(String name, String request, String answer, String detail) {
        AnalyticsHelper.logRequestEvent(name, request, answer, detail);
    }

    public static void report(String name, String request, String answer, String detail) {
        AnalyticsHelper.logRequestEvent(name, request, answer, detail);
    }

    public static void logError(String name, String request, String answer, String detail) {
        AnalyticsHelper.logRequestEvent(name, request, answer, detail);
    }
}
