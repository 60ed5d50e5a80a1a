package unnamed;

/** String comparison. */
public final class TextMatch {

    private TextMatch() {
    }

    /** Whether both are null or equal, ignoring case when {@code ignoreCase}. */
    public static boolean matches(String a, String b, boolean ignoreCase) {
        if (a == null || b == null) {
            return a == b;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }
}
