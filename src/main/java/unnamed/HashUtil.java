package unnamed;

/** The hash steps of Kotlin data classes. */
public final class HashUtil {

    private HashUtil() {
    }

    /** Adds the hash of the field to the running hash, then multiplies for the next field. */
    public static int combine(int hash, int multiplier, String field) {
        return (hash + (field == null ? 0 : field.hashCode())) * multiplier;
    }
}
