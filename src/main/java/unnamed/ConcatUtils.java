package unnamed;

/** String concatenation the compiler emitted as calls. */
public final class ConcatUtils {
    private ConcatUtils() {
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String concat3(String first, Object second, Object third) {
        return first + second + third;
    }
}
