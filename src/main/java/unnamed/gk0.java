package unnamed;

import java.io.IOException;

/** Malformed media data: a container or image that cannot be parsed. */
public class gk0 extends IOException {

    public gk0(String message, Throwable cause) {
        super(message, cause);
    }

    /** The exception for malformed data with this message and cause. */
    public static gk0 a(Throwable cause, String message) {
        return new gk0(message, cause);
    }
}
