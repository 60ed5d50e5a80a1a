package unnamed;

/** Appends a value and a closing suffix. */
public final class SuffixAppender {

    private SuffixAppender() {
    }

    public static String appendWithSuffix(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
