package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string helpers (StringsKt) under the names the code calls. */
public final class KotlinTextOps {

    private KotlinTextOps() {
    }

    /** Whether the text ends with the suffix. */
    public static boolean q(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** Whether the two texts are equal. */
    public static boolean r(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    /** The text with every occurrence of oldValue replaced. */
    public static String t(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
