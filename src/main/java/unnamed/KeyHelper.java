package unnamed;

/** Builds a JSON key from a (hidden) prefix, a value and a (hidden) suffix, each hidden part given with its key. */
public final class KeyHelper {

    private KeyHelper() {
    }

    public static String build(String prefix, String prefixKey, String value, String suffix, String suffixKey) {
        return prefix + value + suffix;
    }
}
