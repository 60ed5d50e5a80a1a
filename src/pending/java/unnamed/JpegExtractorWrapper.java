/*
 * Picks one extractor at construction from a flag bitmask, then forwards every extraction call
 * (init, sniff, readSample, seek and release) to it unchanged.
 */
package unnamed;

import java.io.IOException;

public final class JpegExtractorWrapper implements MediaExtractor {
    public final MediaExtractor delegate;

    public JpegExtractorWrapper(final int n) {
        super();
        // Only the lowest bit is tested: n = 1 or 3 picks the JPEG-typed extractor and n = 0 or 2
        // picks the fallback, whatever the other bits are.
        if ((n & 0x1) != 0x0) {
            this.delegate = new Uy0(65496, 2, "image/jpeg");
        } else {
            this.delegate = new FallbackExtractor();
        }
    }

    @Override
    public int readSample(final ExtractorInput2 extractorInput2, final Wm0 positionHolder) throws IOException {
        return this.delegate.readSample(extractorInput2, positionHolder);
    }

    @Override
    public boolean sniff(final ExtractorInput2 extractorInput2) {
        return this.delegate.sniff(extractorInput2);
    }

    @Override
    public void seek(final long n, final long n2) {
        this.delegate.seek(n, n2);
    }

    @Override
    public void init(final ExtractorOutput2 extractorOutput2) {
        this.delegate.init(extractorOutput2);
    }

    @Override
    public void release() {
        this.delegate.release();
    }
}
