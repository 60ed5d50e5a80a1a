package unnamed;

import java.io.IOException;

/** Writes the fields of one value into an {@link ObjectEncoderContext}. */
public interface ObjectEncoder extends StructEncoder {
    void encode(Object value, Object context) throws IOException;
}
