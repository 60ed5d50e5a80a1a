package unnamed;

/** Comparing and replacing text. */
public final class StringMatching {

    private StringMatching() {
    }

    /** Equality of two possibly missing texts, ignoring case when asked. */
    public static boolean equalsIgnoreCase(String first, String second, boolean ignoreCase) {
        if (first == null) {
            return second == null;
        }
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }

    /** Every occurrence of {@code oldValue} in {@code text} replaced by {@code newValue}. */
    public static String replace(String text, String oldValue, String newValue) {
        if (oldValue.isEmpty()) {
            return text;
        }
        return text.replace(oldValue, newValue);
    }
}
