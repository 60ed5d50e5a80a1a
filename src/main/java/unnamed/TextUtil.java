package unnamed;

/** Message building helpers. */
public final class TextUtil {

    private TextUtil() {
    }

    /** Appends the number and the tail and gives the text. */
    public static String appendAndToString(StringBuilder builder, int value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
