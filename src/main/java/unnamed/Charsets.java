package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset used to turn text into bytes (UTF-8), under the names callers use. */
public final class Charsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset b = UTF_8;
    public static final Charset charset = UTF_8;

    private Charsets() {
    }
}
