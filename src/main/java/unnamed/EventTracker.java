package unnamed;

import android.content.Context;

/** Missing class, written from its callers: logs an analytics event with its label (Analytics2 under another name). */
public final class EventTracker {
    private EventTracker() {
    }

    public static void track(Context context, AnalyticsEvent event, String label) {
        Analytics2.logActionWithLabel(context, event, label);
    }

    /** The event labelled with prefix and source joined (the subscribe page's promotion events). */
    public static void logEvent(String prefix, String source, Context context, AnalyticsEvent event) {
        AnalyticsHelper.logWithPrefix(prefix, source, context, event);
    }

    /** Logs the event with the label prefix + name (e.g. a "see all" click of one package). */
    public static void logPrefixedEvent(String prefix, String name, Context context, AnalyticsEvent event) {
        Analytics2.logActionWithLabel(context, event, prefix + name);
    }

    /** A gallery/result event: the default event labelled with the key and {@code label}. */
    public static void logEvent(Context context, EventKeys key, String label) {
        Analytics2.logActionWithLabel(context, AnalyticsEvent.DEFAULT, key.name() + "_" + label);
    }
}
