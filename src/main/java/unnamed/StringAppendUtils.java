package unnamed;

import java.io.IOException;

/** Appends one element of a joined list the way the stdlib's joinTo does. */
public final class StringAppendUtils {
    private StringAppendUtils() {
    }

    /**
     * A transform, when given, wins over every other case, null elements included. Without one, a
     * null element appends "null" as Appendable defines, and a Character appends as one char.
     */
    public static void appendElement(Appendable builder, Object element, Function1 transform) throws IOException {
        if (transform != null) {
            builder.append((CharSequence) transform.invoke(element));
        } else if (element == null || element instanceof CharSequence) {
            builder.append((CharSequence) element);
        } else if (element instanceof Character) {
            builder.append((Character) element);
        } else {
            builder.append(element.toString());
        }
    }
}
