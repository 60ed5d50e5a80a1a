package unnamed;

/** Builds a string from its parts in order (members used by the library copies). */
public final class StringFormatter {
    public static String format(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** Starts a message: the head, the value, then the separator before the next value. */
    public static StringBuilder begin(String head, String separator, long value) {
        StringBuilder sb = new StringBuilder(head);
        sb.append(value);
        sb.append(separator);
        return sb;
    }

    /** The parts joined in order (the view models' name of format). */
    public static String concat(Object... parts) {
        return format(parts);
    }

    /** The config readers' name for {@link #format}: the parts joined. */
    public static String extract(Object... parts) {
        return format(parts);
    }
}
