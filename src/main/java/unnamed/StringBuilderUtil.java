package unnamed;

/** Finishes a string builder with a number and a suffix. */
public final class StringBuilderUtil {
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
