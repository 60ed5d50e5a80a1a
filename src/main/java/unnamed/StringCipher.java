package unnamed;

/**
 * The app's hidden-string helper StringCipher. Strings stay as the code gives them: each call returns
 * its first argument unchanged (no decoding here).
 */
public final class StringCipher {

    private StringCipher() {
    }

    public static String decode(String value, String key) {
        return value;
    }

    public static String decrypt(String value, String key) {
        return value;
    }
}
