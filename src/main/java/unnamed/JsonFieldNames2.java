/*
 * A prebuilt Lottie JsonReader option set for matching five JSON field names.
 */
package unnamed;
import com.airbnb.lottie.parser.moshi.JsonReader;

public final class JsonFieldNames2 {
    /**
     * A name match gives its index in this order, from 0 for "nm" to 4 for "hd".
     */
    public static final JsonReader.Options FIELD_NAMES = JsonReader.Options.of("nm", "c", "o", "tr", "hd");
}
