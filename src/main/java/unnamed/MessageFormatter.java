package unnamed;

/** The string-building steps of Kotlin data classes' toString. */
public final class MessageFormatter {

    private MessageFormatter() {
    }

    public static String appendWithSuffix(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the last value and the closing text and returns the whole text. */
    public static String appendAndBuild(StringBuilder builder, Object value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    public static String concat(StringBuilder builder, Object value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    public static String format(StringBuilder builder, String value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    public static String appendWithTail(StringBuilder builder, String value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    /** {@code prefix} followed by {@code value}. */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /** Appends the separator and the last part and returns the whole text. */
    public static String joinWith(StringBuilder builder, String separator, String last) {
        builder.append(separator);
        builder.append(last);
        return builder.toString();
    }

    /** {@link #appendWithSuffix} under the request models' name. */
    public static String appendToString(StringBuilder builder, String value, String suffix) {
        return appendWithSuffix(builder, value, suffix);
    }

    /** {@code prefix} followed by {@code value} ("null" when missing). */
    public static String join(String prefix, String value) {
        return prefix + value;
    }

    /** {@code prefix} followed by {@code value} (as {@link #join}, under the ad managers' name). */
    public static String orDefault(String prefix, String value) {
        return join(prefix, value);
    }
}
