package unnamed;

/**
 * The app's hidden-string helper. Strings stay as the code gives them: each call returns its
 * first argument unchanged (no decoding here).
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String value, String key) {
        return value;
    }

    public static String c(String value, String key) {
        return value;
    }

    public static String decodeStrings(String value, String key) {
        return value;
    }

    public static String get(String value, String key) {
        return value;
    }
}
