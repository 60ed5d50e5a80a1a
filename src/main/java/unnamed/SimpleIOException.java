/*
 * IOException subclass that only carries a message string.
 */
package unnamed;

import java.io.IOException;

public final class SimpleIOException extends IOException {
    public SimpleIOException(String str) {
        super(str);
    }
}
