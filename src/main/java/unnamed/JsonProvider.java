package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/** The JSON configuration the app reads server answers and push extras with: keys it doesn't know are skipped. */
public final class JsonProvider {
    public static final Json json = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });
    public static final JsonCodec jsonConfig = new JsonCodec(json);

    private JsonProvider() {
    }
}
