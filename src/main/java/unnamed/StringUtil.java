package unnamed;

/** Hidden-string helper of the enhance save code: returns its first input unchanged (no decoding). */
public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(String value, String key) {
        return value;
    }
}
