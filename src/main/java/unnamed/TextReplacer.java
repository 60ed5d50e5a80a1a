package unnamed;

/** Replaces text: every occurrence of a part by another. */
public final class TextReplacer {
    private TextReplacer() {
    }

    /** {@code text} with each occurrence of {@code oldValue} replaced by {@code newValue} (none when it is empty). */
    public static String replace(String text, String oldValue, String newValue) {
        if (oldValue.isEmpty()) {
            return text;
        }
        return text.replace(oldValue, newValue);
    }
}
