package unnamed;

/** Argument checks of the Glide copies (members used by them). */
public final class Logger5 {
    public static <T> T requireNonNull(T arg, String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
        return arg;
    }

    public static <T> T checkNotNull(T arg, String message) {
        return requireNonNull(arg, message);
    }
}
