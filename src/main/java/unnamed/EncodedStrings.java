package unnamed;

/**
 * The app's hidden-string helper EncodedStrings. Strings stay as the code gives them: each call returns
 * its first argument unchanged (no decoding here).
 */
public final class EncodedStrings {

    private EncodedStrings() {
    }

    public static String decode(String value, String key) {
        return value;
    }
}
