package unnamed;

/** String joins the compiler wrote for string templates and concatenations. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** {@code prefix} followed by {@code value}. */
    public static String join(String prefix, Object value) {
        return prefix + value;
    }

    /** {@code prefix} followed by the number. */
    public static String join(int value, String prefix) {
        return prefix + value;
    }

    public static String withInt(int value, String prefix) {
        return prefix + value;
    }
}
