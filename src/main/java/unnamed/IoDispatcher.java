package unnamed;

import kotlinx.serialization.json.Json;

/** The app's JSON format as ExtKt.jsonConfig holds it (a kotlinx-serialization Json under the app's name). */
public final class IoDispatcher extends JsonCodec {
    public IoDispatcher(Json json) {
        super(json);
    }
}
