package unnamed;

/** Hash-code steps of the compiled data classes. */
public final class HashUtil {

    private HashUtil() {
    }

    /** Adds the hash of {@code value} (0 for null) to {@code hash} and multiplies by {@code factor}. */
    public static int addHash(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
