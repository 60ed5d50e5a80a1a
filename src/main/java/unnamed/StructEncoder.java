package unnamed;

import java.io.IOException;

/** Writes the fields of one value of a registered type into the writer it is given. */
public interface StructEncoder {
    void encode(Object value, Object context) throws IOException;
}
