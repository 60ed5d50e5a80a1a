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
}
