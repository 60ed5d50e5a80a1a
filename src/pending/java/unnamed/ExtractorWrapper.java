/*
 * Wraps another extractor and forwards reading, sniffing, seeking and release to it unchanged.
 * init is the exception: it wraps the render target in an ExtractorOutput together with the
 * timestamp adjuster and keeps that output. seek uses the kept output to reset every track's
 * sample reader before forwarding. init must therefore run first for the resets to happen; before
 * init, seek only forwards.
 */
package unnamed;

import android.util.SparseArray;

import java.io.IOException;

public final class ExtractorWrapper implements MediaExtractor {
    public final MediaExtractor extractor;
    public final DataSource timestampAdjuster;
    public ExtractorOutput outputHolder;

    public ExtractorWrapper(MediaExtractor extractor, DataSource timestampAdjuster) {
        this.extractor = extractor;
        this.timestampAdjuster = timestampAdjuster;
    }

    @Override
    public MediaExtractor unwrap() {
        return this.extractor;
    }

    @Override
    public int readSample(ExtractorInput2 extractorInput, PositionHolder positionHolder) throws IOException {
        return this.extractor.readSample(extractorInput, positionHolder);
    }

    @Override
    public boolean sniff(ExtractorInput2 extractorInput) {
        return this.extractor.sniff(extractorInput);
    }

    @Override
    public void seek(long position, long timeUs) {
        ExtractorOutput output = this.outputHolder;
        if (output != null) {
            SparseArray<TrackOutputHolder> tracks = output.tracks;
            // Walks the sparse array by index, covering every track it holds. Tracks without a
            // sample reader are skipped.
            for (int i = 0; i < tracks.size(); i++) {
                SampleReader sampleReader = tracks.valueAt(i).sampleReader;
                if (sampleReader != null) {
                    sampleReader.reset();
                }
            }
        }
        // The readers are reset before the wrapped extractor seeks to the new position.
        this.extractor.seek(position, timeUs);
    }

    @Override
    public void init(RenderTarget renderTarget) {
        ExtractorOutput extractorOutput = new ExtractorOutput(renderTarget, this.timestampAdjuster);
        // Kept so that later seeks can reach the output's tracks.
        this.outputHolder = extractorOutput;
        this.extractor.init(extractorOutput);
    }

    @Override
    public void release() {
        this.extractor.release();
    }
}
