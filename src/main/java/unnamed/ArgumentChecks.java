package unnamed;

/** Null checks on arguments. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static <T> T requireNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Checks that {@code value} is not null; the strings name it in the message. */
    public static void check(String prefix, String suffix, Object value, String name, String detail) {
        if (value == null) {
            throw new NullPointerException(prefix + name + suffix + detail);
        }
    }

    /** Checks that {@code value} is not null, as {@link #check}. */
    public static void checkNotNull(String prefix, String suffix, Object value, String name, String detail) {
        check(prefix, suffix, value, name, detail);
    }

    /** The signing/package check the offer view makes when built (see {@link ParamChecks#verify}). */
    public static void checkParameter(String value, String key, android.content.Context context, String packageValue, String packageKey) {
        ParamChecks.verify(value, key, context, packageValue, packageKey);
    }
}
