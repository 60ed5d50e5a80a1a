package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

/** Reads and writes the app's serializable classes as JSON text with one {@link Json} configuration. */
public class JsonCodec {
    public final Json json;

    public JsonCodec(Json json) {
        this.json = json;
    }

    public <T> T decode(DeserializationStrategy<T> strategy, String text) {
        return json.decodeFromString(strategy, text);
    }

    public <T> String encode(SerializationStrategy<T> strategy, T value) {
        return json.encodeToString(strategy, value);
    }

    /** The app's shared codec: keys it does not know are skipped, and loosely quoted text is read. */
    public static final JsonCodec instance = new JsonCodec(kotlinx.serialization.json.JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        builder.setLenient(true);
        return kotlin.Unit.INSTANCE;
    }));

    public <T> T decodeFromString(DeserializationStrategy<T> strategy, String text) {
        return decode(strategy, text);
    }
}
