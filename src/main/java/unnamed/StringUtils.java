package unnamed;

/** String searches of the compiled Kotlin code (defaults mask first, as compiled). */
public final class StringUtils {

    private StringUtils() {
    }

    /** First index of {@code part} in {@code text} from the start, or -1. */
    public static int indexOf(int defaults, String text, String part) {
        return text.indexOf(part);
    }
}
