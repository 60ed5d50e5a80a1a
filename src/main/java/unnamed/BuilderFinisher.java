package unnamed;

/** Ends a generated toString: appends the last number and the closing text, and returns the whole. */
public final class BuilderFinisher {

    private BuilderFinisher() {
    }

    public static String finish(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }
}
