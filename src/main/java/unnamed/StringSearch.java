package unnamed;

/** Searching text for other text (Kotlin's indexOf/contains with their defaults mask). */
public final class StringSearch {

    private StringSearch() {
    }

    /**
     * Index of {@code other} in {@code text} from {@code startIndex}, or -1. {@code mask} marks the
     * arguments left at their defaults (2: startIndex, 4: ignoreCase).
     */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return indexOf(text, other, startIndex, ignoreCase);
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase) {
        if (!ignoreCase && text instanceof String) {
            return ((String) text).indexOf(other, Math.max(startIndex, 0));
        }
        int last = text.length() - other.length();
        for (int i = Math.max(startIndex, 0); i <= last; i++) {
            if (regionMatches(text, i, other, ignoreCase)) {
                return i;
            }
        }
        return -1;
    }

    /** True when {@code text} holds {@code other}. */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return indexOf(text, other.toString(), 0, ignoreCase) >= 0;
    }

    private static boolean regionMatches(CharSequence text, int offset, String other, boolean ignoreCase) {
        for (int j = 0; j < other.length(); j++) {
            char a = text.charAt(offset + j);
            char b = other.charAt(j);
            if (a == b) {
                continue;
            }
            if (!ignoreCase || (Character.toUpperCase(a) != Character.toUpperCase(b)
                    && Character.toLowerCase(a) != Character.toLowerCase(b))) {
                return false;
            }
        }
        return true;
    }
}
