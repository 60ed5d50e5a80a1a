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
}
