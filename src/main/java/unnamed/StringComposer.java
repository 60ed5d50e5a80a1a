package unnamed;

/** Hidden-string helper that joins encoded parts: returns its first input unchanged (no decoding). */
public final class StringComposer {
    private StringComposer() {
    }

    public static String compose(String value, String key, String part, String suffix, String suffixKey) {
        return value;
    }
}
