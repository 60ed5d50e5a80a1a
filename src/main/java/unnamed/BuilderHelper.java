package unnamed;

/** String building steps of the compiled data classes. */
public final class BuilderHelper {

    private BuilderHelper() {
    }

    /** Appends value, separator, next value, next separator. */
    public static void appendPair(StringBuilder builder, Object first, String separator, Object second, String nextSeparator) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(nextSeparator);
    }
}
