package unnamed;

/** String checks of the Kotlin-compiled code. */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** First index of {@code part} in {@code text} from the start, or -1. */
    public static int indexOf(int defaults, String text, String part) {
        return text.indexOf(part);
    }

    /** Index of part in text from the start index, ignoring case when asked (-1 when absent). */
    public static int indexOf(String text, String part, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOf(text, part, startIndex, ignoreCase);
    }

    /** Whether the text is empty or only whitespace. */
    public static boolean isBlank(String value) {
        return kotlin.text.StringsKt.isBlank(value);
    }

    /** Whether the two texts are equal (optionally ignoring case). */
    public static boolean matches(String first, String second, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean contains(String text, String part, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, part, ignoreCase);
    }

    public static boolean containsText(String text, String part, boolean ignoreCase) {
        return contains(text, part, ignoreCase);
    }

    /** Whether the text starts with the prefix (optionally ignoring case). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** Whether the text ends with the suffix (optionally ignoring case). */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** Whether the text holds the part (a path holding a folder name, a list holding a country). */
    public static boolean textMatches(String text, String part, boolean ignoreCase) {
        return contains(text, part, ignoreCase);
    }

    /** The text without white space at either end. */
    public static CharSequence trim(String text) {
        return text == null ? "" : text.trim();
    }

    /** The two parts joined. */
    public static String concat(String first, Object second) {
        return first + second;
    }

    /** The text split around any of the delimiters (the stdlib's split, no limit). */
    public static java.util.List<String> split(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** The two parts one after the other (a null part reads "null", as in string concatenation). */
    public static String join(String first, String second) {
        return first + second;
    }

    /** indexOf with the default-argument mask of the caller (see {@link StringSearch#indexOf}). */
    public static int indexOf(CharSequence text, String part, int startIndex, boolean ignoreCase, int mask) {
        return StringSearch.indexOf(text, part, startIndex, ignoreCase, mask);
    }

    /** The typed text (an edit field's) without white space at either end. */
    public static CharSequence trim(CharSequence text) {
        return text == null ? "" : trim(text.toString());
    }

    /** Whether the text is null or has no characters. */
    public static boolean isEmptyString(String value) {
        return value == null || value.isEmpty();
    }

    /** Index of the last occurrence of part in text (-1 when absent); the int is the call's unused defaults mask. */
    public static int indexOfFrom(int defaults, String text, String part) {
        return text.lastIndexOf(part);
    }
}
