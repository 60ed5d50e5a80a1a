package unnamed;

/** The string-building step of generated toString/getMessage methods. */
public final class ObjectHelpers {

    private ObjectHelpers() {
    }

    /** Appends the last value and the closing text and returns the whole text. */
    public static String appendAndBuild(StringBuilder builder, int value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    /** One step of a generated hashCode: adds the string's hash to the running hash, then multiplies. */
    public static int hashWithString(int hash, int factor, String value) {
        return (value.hashCode() + hash) * factor;
    }
}
