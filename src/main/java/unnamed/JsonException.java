package unnamed;

/** A JSON text or value the reader or writer cannot take. */
public class JsonException extends IllegalArgumentException {
    public JsonException(String message) {
        super(message);
    }
}
