package unnamed;

import java.util.Iterator;

/** Joins parts with a separator. */
public final class TextJoiner {

    public final String separator;

    public TextJoiner(String separator) {
        this.separator = separator;
    }

    /** Appends each part, separated, to the builder. */
    public StringBuilder appendTo(StringBuilder builder, Iterator<?> parts) {
        if (parts.hasNext()) {
            builder.append(String.valueOf(parts.next()));
            while (parts.hasNext()) {
                builder.append(separator);
                builder.append(String.valueOf(parts.next()));
            }
        }
        return builder;
    }

    /** {@code first + middle + last}. */
    public static String join(String first, String middle, String last) {
        return first + middle + last;
    }
}
