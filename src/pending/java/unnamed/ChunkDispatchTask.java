/*
 * Carries the arguments of one load event and passes them to a MediaSourceEventListener when run.
 */
package unnamed;

public final class ChunkDispatchTask implements Runnable {
    public final MediaSourceEventListener.ChunkInfo chunkInfo;
    public final Object chunkSource;
    public final RequestHeaders loader;
    public final TrackFormat trackFormat;

    public ChunkDispatchTask(MediaSourceEventListener.ChunkInfo chunkInfo, MediaSourceEventListener chunkSource, RequestHeaders loader, TrackFormat trackFormat) {
        this.chunkInfo = chunkInfo;
        this.chunkSource = chunkSource;
        this.loader = loader;
        this.trackFormat = trackFormat;
    }

    @Override
    public final void run() {
        // chunkSource is stored as Object, but the constructor only accepts a
        // MediaSourceEventListener, so this cast holds; the window index and period id both come
        // from chunkInfo.
        MediaSourceEventListener.ChunkInfo chunkInfo = this.chunkInfo;
        ((MediaSourceEventListener) this.chunkSource).onLoadEvent(chunkInfo.windowIndex, chunkInfo.mediaPeriodId, this.loader, this.trackFormat);
    }
}
