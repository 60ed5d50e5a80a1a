package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public final Charset charset;
    public byte[] buffer;

    public final FileInputStream stream;
    public int pos;
    public int end;

    public LineReader(FileInputStream in, Charset charset) {
        if (charset == null) throw new NullPointerException();
        if (!charset.equals(CharsetConstants.SUPPORTED)) throw new IllegalArgumentException(
                "Unsupported encoding");
        this.stream = in;
        this.charset = charset;
        int defaultCapacity = 8192;
        this.buffer = new byte[defaultCapacity];
    }

    /**
     * Reads the next line. A line ends with {@code "\n"} or {@code "\r\n"},
     * this end of line marker is not included in the result.
     *
     * @return the next line from the input.
     * @throws IOException if the underlying stream throws an IOException.
     */
    public final String readLine() throws IOException {
        synchronized (stream) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }
            if (pos >= end) {
                // Read more data from the stream
                int result = stream.read(buffer, 0, buffer.length);
                if (result == -1) {
                    throw new EOFException();
                }
                pos = 0;
                end = result;
            }
            // Try to find LF in the buffer
            for (int i = pos; i != end; ++i) {
                if (buffer[i] == '\n') {
                    String res;
                    if (i != pos && buffer[i - 1] == '\r') {
                        res = new String(buffer, pos, i - 1 - pos, charset.name());
                    } else {
                        res = new String(buffer, pos, i - pos, charset.name());
                    }
                    pos = i + 1;
                    return res;
                }
            }
            // Let's anticipate up to 80 characters on top of those already read
            ByteArrayOutputStream out = new ByteArrayOutputStream(end - pos + 80) {
                @Override
                public final String toString() {
                    int length = count;   // may be less than the buffer length
                    if (length > 0 && buf[length - 1] == '\r') {
                        --length;   // do not include '\r' at end
                    }
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);  // Since we control the charset this will never happen.
                    }
                }
            };
            while (true) {
                out.write(buffer, pos, end - pos);
                // Mark unfilled to obtain more data
                end = -1;
                int result = stream.read(buffer, 0, buffer.length);
                if (result == -1) {
                    throw new EOFException();
                }
                pos = 0;
                end = result;
                // Try to find LF in the buffer
                for (int i = pos; i != end; ++i) {
                    if (buffer[i] == '\n') {
                        if (i != pos) {
                            out.write(buffer, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    /**
     * Closes this reader. This implementation closes the source stream.
     */
    @Override
    public final void close() throws IOException {
        synchronized (stream) {
            if (buffer != null) {
                buffer = null;
                stream.close();
            }
        }
    }
}
