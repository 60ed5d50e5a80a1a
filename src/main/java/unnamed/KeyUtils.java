package unnamed;

/** Request/cache keys made of a prefix, a separator and a hash. */
public final class KeyUtils {

    private KeyUtils() {
    }

    public static String withSeparator(int hash, String separator) {
        return separator + hash;
    }

    public static String buildKey(int hash, String prefix, String separator) {
        return prefix + separator + hash;
    }
}
