package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

/** An input stream wrapping another. */
public class WrappedInputStream extends FilterInputStream {
    public WrappedInputStream(InputStream in) {
        super(in);
    }
}
