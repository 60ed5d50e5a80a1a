package unnamed;

import android.content.Context;

import kotlin.math.MathKt;
import kotlin.text.StringsKt;

/**
 * Event logging of the feature pages and the text and number helpers that stand under the same
 * name in the code (the Kotlin standard library's string and math functions).
 */
public final class Analytics {

    private Analytics() {
    }

    /** Logs {@code key} with {@code label} as its one parameter. */
    public static void logEvent(Context context, EventKey key, String label) {
        Logger2.log(StringDecoder.decode("", ""), key + "/" + label);
        FirebaseEventLogger.sendEventWithParams(context, key.name(), new String[]{StringDecoder.decode("", "")},
                new Object[]{label});
    }

    /** Logs that the user reached the funnel step {@code step}. */
    public static void logStep(Context context, Enum<?> step) {
        FirebaseEventLogger.logActionEvent(context, step.name());
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean startsWithAt(String text, int startIndex, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** Whether the path {@code text} ends with {@code suffix} (a file type check). */
    public static boolean matchesText(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean sameText(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    /** Every {@code oldValue} in {@code text} replaced by {@code newValue}. */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static float minOf(float a, float b) {
        return Math.min(a, b);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
