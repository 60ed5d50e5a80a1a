package unnamed;

/** Ends a report message begun by {@link MessageBuilder}. */
public final class MessageAppender {

    private MessageAppender() {
    }

    public static String append(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
