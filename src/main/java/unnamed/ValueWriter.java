package unnamed;

import java.io.IOException;

/** Where an encoder writes one plain value. */
public interface ValueWriter {
    ValueWriter writeString(String value) throws IOException;

    ValueWriter writeBoolean(boolean value) throws IOException;
}
