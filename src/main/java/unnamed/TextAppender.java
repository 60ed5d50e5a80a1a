/*
 * Writes four strings to a StringBuilder in the order given.
 */
package unnamed;

/** Appends several parts to a builder in order. */
public final class TextAppender {

    private TextAppender() {
    }

    /**
     * StringBuilder turns a null part into the text "null".
     */
    public static void append(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        // Has the same effect as append.
        append(builder, a, b, c, d);
    }
}
