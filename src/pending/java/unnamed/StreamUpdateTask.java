/*
 * Named runnable that writes the cache range from start to end through the parent session's
 * CacheWriter, reporting an IOException to the writer instead of propagating it.
 */
package unnamed;

import java.io.IOException;

public final class StreamUpdateTask extends NamedRunnable
{
    public final CacheWriter.Session parent;
    public final int start;
    public final int end;
    
    public StreamUpdateTask(final String s, final CacheWriter.Session parent, final int start, final int end) {
        super(s, true);
        this.parent = parent;
        this.start = start;
        this.end = end;
    }
    
    @Override
    public final long runOnce() {
        final CacheWriter cacheWriter = this.parent.cacheWriter;
        final int start = this.start;
        final int end = this.end;
        // Throws NullPointerException before the try if the session has no writer; both later
        // paths return -1.
        cacheWriter.getClass();
        try {
            cacheWriter.cache.writeRange(start, end, true);
            return -1L;
        }
        catch (final IOException ex) {
            cacheWriter.reportError(2, 2, ex);
            return -1L;
        }
    }
}
