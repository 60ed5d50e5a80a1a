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
}
