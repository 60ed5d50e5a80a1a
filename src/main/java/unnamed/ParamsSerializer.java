package unnamed;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

/**
 * Writes a "params" JSON object holding a nested "firstline" object with the code, followed by the
 * extra entries from the map.
 */
public final class ParamsSerializer implements JsonWritable{
    public final int code;
    public final Map extras;

    public ParamsSerializer(int code, Map extras) {
        this.code = code;
        this.extras = extras;
    }

    @Override
    public final void writeTo(JsonWriter writer) throws IOException {
        // The writer must already be inside an open object, because JsonWriter only accepts name()
        // there.
        writer.name("params").beginObject();

        // For code 200 this produces "params":{"firstline":{"code":200}, followed by the extras
        // and a closing brace.
        writer.name("firstline").beginObject();
        writer.name("code").value(this.code);
        writer.endObject();

        // Extras are written as sibling entries after "firstline", inside the same "params"
        // object.
        JsonWriters.writeMap(writer, this.extras);

        writer.endObject();
    }
}
