package unnamed;

/** Appends an int and a suffix to a message. */
public final class FormatHelper {

    private FormatHelper() {
    }

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
