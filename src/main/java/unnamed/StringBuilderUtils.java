package unnamed;

/** Small StringBuilder helpers. */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    /** Appends a number followed by two parts. */
    public static void appendWithSuffix(StringBuilder builder, int value, String first, String second) {
        builder.append(value);
        builder.append(first);
        builder.append(second);
    }

    /** Appends four parts in order. */
    public static void appendFields(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    /** Appends two parts and gives the text. */
    public static String appendAndBuild(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    /** A builder holding the five parts in order. */
    public static StringBuilder of(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    /** Appends a decimal number followed by two parts. */
    public static void appendWithSuffix(StringBuilder builder, float value, String first, String second) {
        builder.append(value);
        builder.append(first);
        builder.append(second);
    }
}
