package unnamed;

/** String building steps of the compiled data classes. */
public final class ContextEventHelper {

    private ContextEventHelper() {
    }

    /** Appends the last number and the closing text and returns the whole text. */
    public static String appendTail(StringBuilder builder, int value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    public static String concat(StringBuilder builder, int value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    public static String appendIntAndString(StringBuilder builder, int value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    /**
     * Hands on the context for the event call that follows ({@code event} is logged there); the two
     * hidden strings are left as they are.
     */
    public static android.content.Context logEvent(String value, String key, android.content.Context context,
            AnalyticsEvent event) {
        return context;
    }

    public static android.content.Context prepareContext(String value, String key, android.content.Context context,
            AnalyticsEvent event) {
        return context;
    }

    public static android.content.Context logAndGetContext(String value, String key, android.content.Context context,
            AnalyticsEvent event) {
        return logEvent(value, key, context, event);
    }

    /** One step of a generated hashCode under the request models' name (see {@link ObjectHelpers#hashWithString}). */
    public static int mixHash(int hash, int factor, String value) {
        return ObjectHelpers.hashWithString(hash, factor, value);
    }

    /** The prefix, the number and the tail one after the other (as appendTail, from a prefix string). */
    public static String buildMessage(String prefix, int value, String tail) {
        return prefix + value + tail;
    }

    /** Logs the default event labelled {@code value} + {@code key} (when not empty) and hands on {@code context}. */
    public static android.content.Context attach(String value, String key, android.content.Context context,
            AnalyticsEvent event) {
        return logAndGetContext(value, key, context, event);
    }

    /** {@code prefix}, the number, then {@code tail}. */
    public static String join(String prefix, int value, String tail) {
        return buildMessage(prefix, value, tail);
    }
}
