package unnamed;

/** The hash steps of Kotlin data classes. */
public final class HashUtil {

    private HashUtil() {
    }

    /** Adds the hash of the field to the running hash, then multiplies for the next field. */
    public static int combine(int hash, int multiplier, String field) {
        return (hash + (field == null ? 0 : field.hashCode())) * multiplier;
    }

    /** Adds the hash of {@code value} (0 for null) to {@code hash} and multiplies by {@code factor}. */
    public static int addHash(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static String appendField(StringBuilder builder, int value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    /**
     * Hands on the context for the event call that follows ({@code event} is logged there); the two
     * hidden strings are left as they are.
     */
    public static android.content.Context checkContext(String value, String key, android.content.Context context,
            AnalyticsEvent event) {
        return context;
    }
}
