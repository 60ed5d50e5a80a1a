package unnamed;

/** Text checks. */
public final class StringChecks {

    private StringChecks() {
    }

    /** True when {@code text} ends with {@code suffix}. */
    public static boolean matchesText(String text, String suffix, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.endsWith(suffix);
        }
        return text.regionMatches(true, text.length() - suffix.length(), suffix, 0, suffix.length());
    }
}
