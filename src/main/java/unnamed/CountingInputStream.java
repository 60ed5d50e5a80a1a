/*
 * Wraps a stream and adds every byte count returned by its reads and skips to a public running
 * total, which is never reset.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** An input stream that counts the bytes read through it. */
public class CountingInputStream extends FilterInputStream {
    public long count;

    public CountingInputStream(InputStream in) {
        super(in);
    }

    @Override
    public int read() throws IOException {
        int b = in.read();
        if (b != -1) {
            count++;
        }
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int n = in.read(buffer, offset, length);
        // -1 marks the end of the stream and adds nothing.
        if (n != -1) {
            count += n;
        }
        return n;
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = in.skip(n);
        // skip may move fewer than n bytes, so only the number actually skipped is counted.
        count += skipped;
        return skipped;
    }
}
