/*
 * Extractor contract: init with an output, sniff and readSample from an input, seek, and release.
 * getFormats defaults to Pq0.q, and unwrap defaults to this instance.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface MediaExtractor {
    public default List<qz0> getFormats() {
        n10.b n = n10.n;
        return Pq0.q;
    }

    public void init(cJ output);

    public boolean sniff(bJ input);

    public int readSample(bJ input, Wm0 seekPosition) throws IOException;

    public void seek(long position, long timeUs);

    public void release();

    /**
     * Returns the underlying extractor; by default this instance itself.
     */
    default MediaExtractor unwrap() {
        return this;
    }
}
