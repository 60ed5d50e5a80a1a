/*
 * A Writer that turns written characters into debug log lines under the tag "FragmentManager":
 * characters build up in a buffer, and each newline, flush or close writes the buffer as one Log.d
 * entry and empties it.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

public final class LogWriter2 extends Writer {
    public final StringBuilder buffer;
    public final String tag;

    public LogWriter2() {
        this.tag = "FragmentManager";
        this.buffer = new StringBuilder(128);
    }

    public final void flushBuffer() {
        StringBuilder sb = this.buffer;
        // An empty buffer is skipped, so blank lines and repeated flushes log nothing.
        if (sb.length() > 0) {
            Log.d(this.tag, sb.toString());
            sb.delete(0, sb.length());
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        flushBuffer();
    }

    @Override // java.io.Flushable
    public final void flush() {
        flushBuffer();
    }

    @Override // java.io.Writer
    public final void write(char[] chars, int offset, int count) {
        for (int i = 0; i < count; i++) {
            char c = chars[offset + i];
            // Newlines are never stored, and text after the last newline waits in the buffer until
            // flush or close.
            if (c == '\n') {
                flushBuffer();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
