package unnamed;

import java.io.IOException;

/** Malformed media data: a container or image that cannot be parsed. */
public class MalformedMediaException extends IOException {

    public MalformedMediaException(String message, Throwable cause) {
        super(message, cause);
    }

    /** The exception for malformed data with this message and cause. */
    public static MalformedMediaException a(Throwable cause, String message) {
        return new MalformedMediaException(message, cause);
    }
}
