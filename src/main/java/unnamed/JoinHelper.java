package unnamed;

/** Joins a message's prefix and detail. */
public final class JoinHelper {
    private JoinHelper() {
    }

    public static String concat(String prefix, String detail) {
        return prefix + detail;
    }
}
