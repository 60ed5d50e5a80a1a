package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Charsets of the copies (members used by them). */
public final class CharsetConstants {
    /** The only charset the cache journal's line reader accepts. */
    public static final Charset SUPPORTED = StandardCharsets.US_ASCII;
}
