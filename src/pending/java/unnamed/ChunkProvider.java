/*
 * Declares what a chunked media source must support while a player drives it: adjusting seek
 * positions, choosing the next chunk into a holder, sizing the queue of loaded segments, reacting
 * to finished or failed loads, deciding on cancellation, and releasing resources.
 */
package unnamed;

import java.util.List;

public interface ChunkProvider {

    long getAdjustedSeekPositionUs(long j, SeekConfig seekConfig);

    void getNextChunk(PlaybackState playbackState, long j, List<? extends MediaSegment> list, NextChunkHolder chunkHolder);

    int getPreferredQueueSize(long j, List<? extends MediaSegment> list);

    void maybeThrowError();

    void onChunkLoadCompleted(LoadableChunk loadableChunk);

    /**
     * The boolean return reports whether the implementation handled the failed load.
     */
    boolean onChunkLoadError(LoadableChunk loadableChunk, boolean z, LoadErrorPolicy.ErrorInfo errorInfo, ErrorPolicy errorPolicy);

    void release();

    boolean shouldCancelLoad(long j, LoadableChunk loadableChunk, List<? extends MediaSegment> list);
}
