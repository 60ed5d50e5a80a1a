package unnamed;

/** The stdlib's null-safe string comparison under the name StringCompare. */
public final class StringCompare {
    private StringCompare() {
    }

    /** True when both are null, or both hold the same text (letter case ignored when asked). */
    public static boolean equals(String first, String second, boolean ignoreCase) {
        if (first == null || second == null) {
            return first == second;
        }
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }
}
