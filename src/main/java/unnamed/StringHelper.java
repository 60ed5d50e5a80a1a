package unnamed;

/** String building steps of the compiled data classes. */
public final class StringHelper {

    private StringHelper() {
    }

    /** Appends the last value and the closing text and returns the whole text. */
    public static String appendTail(StringBuilder builder, Object value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    /** The text with every occurrence of {@code oldValue} replaced by {@code newValue}. */
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    /** first followed by second. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** label followed by value (a log line such as "COUNT=3"). */
    public static String concat(int value, String label) {
        return label + value;
    }

    /** The parts one after another (a toString such as "X{hash field=value}"). */
    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** {@code label} followed by {@code value}. */
    public static String join(int value, String label) {
        return label + value;
    }

    /** Whether text is null, empty or whitespace only. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
