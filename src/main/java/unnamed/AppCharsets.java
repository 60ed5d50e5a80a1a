/*
 * Gives the app one UTF-8 charset under two names; DEFAULT_CHARSET is the same object as DEFAULT.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The app's default text charset (UTF-8). */
public final class AppCharsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
    public static final Charset DEFAULT_CHARSET = DEFAULT;

    private AppCharsets() {
    }
}
