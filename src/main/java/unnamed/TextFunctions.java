package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's text splitting (StringsKt.split) under the name the code calls. */
public final class TextFunctions {

    private TextFunctions() {
    }

    /** The parts of the text between the delimiters. */
    public static List<String> N(CharSequence text, String... delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
