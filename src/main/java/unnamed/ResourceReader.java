package unnamed;

import java.io.IOException;

/** Reads resource bytes through an action given an open stream. */
public interface ResourceReader {
    interface ReadStream {
        int read(byte[] buffer, int offset, int length) throws IOException;
        void close() throws IOException;
    }

    interface ReadAction {
        void perform(ReadStream stream, int length) throws IOException;
    }
}
