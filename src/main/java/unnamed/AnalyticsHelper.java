package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Logs an analytics event with a label (the event's name, the label as its one parameter). */
public final class AnalyticsHelper {

    /** The app context, kept from the events logged with one (the request events come without). */
    private static Context appContext;

    private AnalyticsHelper() {
    }

    public static void logActionWithLabel(Context context, AnalyticsEvent event, String label) {
        Preconditions.checkNotNullParameter(event, "action");
        Preconditions.checkNotNullParameter(label, "label");
        Logger2.b(StringDecoder.decode("", ""), event + "/" + label);
        if (context == null || TextUtils.isEmpty(event.name())) {
            return;
        }
        if (appContext == null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode("", ""), label);
        FirebaseAnalytics.getInstance(context).a(bundle, event.name());
    }

    /** Logs {@code event} labelled {@code prefix + name}. */
    public static void logWithPrefix(String prefix, String name, Context context, AnalyticsEvent event) {
        logActionWithLabel(context, event, prefix + name);
    }

    /** Logs {@code event} labelled {@code first + second} and hands back the context for the next log. */
    public static Context buildLabel(String first, String second, Context context, AnalyticsEvent event) {
        logActionWithLabel(context, event, first + second);
        return context;
    }

    /**
     * Logs the event {@code name} of an AI request with what it was about: the request (image or
     * task), the answer's address and the detail (e.g. the error).
     */
    public static void logRequestEvent(String name, String request, String answer, String detail) {
        Logger2.b(StringDecoder.decode("", ""), name + "/" + request + "/" + answer + "/" + detail);
        Context context = appContext;
        if (context == null || TextUtils.isEmpty(name)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("request", request);
        bundle.putString("answer", answer);
        bundle.putString("detail", detail);
        FirebaseAnalytics.getInstance(context).a(bundle, name);
    }
}
