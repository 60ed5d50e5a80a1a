/*
 * Copies one stream into another in 1024-byte chunks and returns the number of bytes copied,
 * optionally closing both streams. closeQuietly does the closing and ignores any IOException from
 * close.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@Deprecated
public final class StreamUtils {

    @Deprecated
    public static long copyStream(InputStream input, OutputStream output, boolean closeStreams)
        throws IOException {
        byte[] buffer = new byte[1024];
        long count = 0;
        int n;
        try {
            while ((n = input.read(buffer, 0, buffer.length)) != -1) {
                count += n;
                output.write(buffer, 0, n);
            }
        } finally {
            // Closing sits in finally, so the streams are closed even when read or write throws,
            // and that exception still propagates.
            if (closeStreams) {
                closeQuietly(input);
                closeQuietly(output);
            }
        }
        return count;
    }

    public static void closeQuietly(Closeable target) {
        // A null target is ignored.
        if (target != null) {
            try {
                target.close();
            } catch (IOException e) {

            }
        }
    }
}
