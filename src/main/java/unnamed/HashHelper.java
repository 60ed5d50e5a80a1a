package unnamed;

/** One step of a field-by-field hash: adds the text's hash (0 for none) and multiplies. */
public final class HashHelper {
    private HashHelper() {
    }

    public static int combine(int hash, int multiplier, String text) {
        return (hash + (text == null ? 0 : text.hashCode())) * multiplier;
    }
}
