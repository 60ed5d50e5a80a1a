package unnamed;

/** String building steps of the compiled data classes. */
public final class MessageFormatter {

    private MessageFormatter() {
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
}
