package unnamed;

/** String search helpers. */
public final class StringSplitter {
    private StringSplitter() {
    }

    /**
     * Index of {@code other} in {@code text} from {@code startIndex}, or -1. {@code defaults} is the
     * bit mask of arguments left at their defaults (2 = startIndex, 4 = ignoreCase).
     */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaults) {
        if ((defaults & 2) != 0) {
            startIndex = 0;
        }
        if ((defaults & 4) != 0) {
            ignoreCase = false;
        }
        String source = text.toString();
        if (!ignoreCase) {
            return source.indexOf(other, Math.max(startIndex, 0));
        }
        int last = source.length() - other.length();
        for (int i = Math.max(startIndex, 0); i <= last; i++) {
            if (source.regionMatches(true, i, other, 0, other.length())) {
                return i;
            }
        }
        return -1;
    }

    /** Whether {@code text} contains {@code other}. */
    public static boolean matches(CharSequence text, CharSequence other, boolean ignoreCase) {
        return indexOf(text, other.toString(), 0, ignoreCase, 0) >= 0;
    }
}
