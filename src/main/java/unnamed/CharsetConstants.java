package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Charsets of the copies (members used by them). */
public final class CharsetConstants {
    /** The only charset the cache journal's line reader accepts. */
    public static final Charset SUPPORTED = StandardCharsets.US_ASCII;

    /** The UTF-8 charset the app encodes its own text with. */
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
