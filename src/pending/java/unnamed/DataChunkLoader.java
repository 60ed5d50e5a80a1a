/*
 * Loads one chunk from a data source into a bundled chunk extractor, and resumes where an earlier
 * call stopped.
 */
package unnamed;

import java.io.IOException;

public final class DataChunkLoader extends LoadableChunk {
    public final BundledChunkExtractor chunkExtractor;
    public ChunkExtractor.TrackOutputProvider callback;
    /**
     * Volatile so that a cancelLoad call from another thread is seen by the read loop in load.
     */
    public volatile boolean cancelled;
    /**
     * Offset from the spec's start; zero means the extractor still needs init.
     */
    public long bytesLoaded;

    public DataChunkLoader(DataSource dataSource, DataSpec dataSpec, Format trackFormat, int trackSelectionReason, Object trackSelectionData, BundledChunkExtractor chunkExtractor) {
        super(dataSource, dataSpec, 2, trackFormat, trackSelectionReason, trackSelectionData, -9223372036854775807L, -9223372036854775807L);
        this.chunkExtractor = chunkExtractor;
    }

    @Override
    public final void cancelLoad() {
        this.cancelled = true;
    }

    @Override
    public final void load() throws IOException {
        if (this.bytesLoaded == 0) {
            this.chunkExtractor.init(this.callback, -9223372036854775807L, -9223372036854775807L);
        }

        try {
            DataSpec loadDataSpec = this.dataSpec.withOffset(this.bytesLoaded);
            ExtractorInput input = new ExtractorInput(this.dataSource, loadDataSpec.position, this.dataSource.open(loadDataSpec));

            try {
                while (!this.cancelled && this.chunkExtractor.read(input)) {
                }
            } finally {
                // Recorded in a finally block so that a failed or cancelled read still lets the
                // next load resume from this offset.
                this.bytesLoaded = input.position - this.dataSpec.position;
            }
        } finally {
            // Closed even when open or read throws.
            CrashlyticsUtils.closeQuietly(this.dataSource);
        }
    }
}
