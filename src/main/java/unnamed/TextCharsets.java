package unnamed;

import java.nio.charset.Charset;

/** Kotlin's Charsets under the name the code uses. */
public final class TextCharsets {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private TextCharsets() {
    }

    /** The same UTF-8 under the unlock screens' name. */
    public static final Charset defaultCharset = DEFAULT;
}
