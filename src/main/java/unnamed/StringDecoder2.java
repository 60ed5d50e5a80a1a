package unnamed;

/**
 * The app's hidden-string helper StringDecoder2. Strings stay as the code gives them: each call returns
 * its first argument unchanged (no decoding here).
 */
public final class StringDecoder2 {

    private StringDecoder2() {
    }

    public static String decode(String value, String key) {
        return value;
    }
}
