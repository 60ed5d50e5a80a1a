package unnamed;

import java.io.IOException;

/** A stored file (settings store) could not be read because its contents are corrupt. */
public class CorruptionException extends IOException {
    public CorruptionException(String message) {
        super(message);
    }

    public CorruptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
