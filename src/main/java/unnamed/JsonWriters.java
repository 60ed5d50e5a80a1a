/*
 * Writes a map's entries as members of a JSON object the caller has already begun, recursing into
 * nested maps.
 */
package unnamed;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class JsonWriters {
    private JsonWriters() {
    }

    /** Writes each entry of {@code map} as a member of the open object; nested maps become objects. */
    public static void writeMap(JsonWriter writer, Map<?, ?> map) throws IOException {
        // A null map writes nothing, so the caller's open object stays as it was.
        if (map == null) {
            return;
        }
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            // Keys go through String.valueOf, so a null key is written as the name "null".
            writer.name(String.valueOf(entry.getKey()));
            Object value = entry.getValue();
            if (value == null) {
                writer.nullValue();
            } else if (value instanceof Map) {
                // A nested map gets its own begin and end here; only the outermost object is left
                // to the caller.
                writer.beginObject();
                writeMap(writer, (Map<?, ?>) value);
                writer.endObject();
            } else if (value instanceof Boolean) {
                writer.value((Boolean) value);
            } else if (value instanceof Number) {
                writer.value((Number) value);
            } else {
                // Any other value, a list included, is written as its string text: a list of 1 and
                // 2 becomes the string "[1, 2]".
                writer.value(String.valueOf(value));
            }
        }
    }
}
