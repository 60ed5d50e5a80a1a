package unnamed;

/**
 * The app's hidden-string helper StringCodec. Strings stay as the code gives them: each call returns
 * its first argument unchanged (no decoding here).
 */
public final class StringCodec {

    private StringCodec() {
    }

    public static String decode(String value, String key) {
        return value;
    }
}
