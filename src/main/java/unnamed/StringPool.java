package unnamed;

/**
 * One of the app's hidden-string helpers. Strings stay as the code gives them: each call returns
 * its first argument unchanged (no decoding here).
 */
public final class StringPool {

    private StringPool() {
    }

    public static String get(String value, String key) {
        return value;
    }
}
