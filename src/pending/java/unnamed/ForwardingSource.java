/*
 * Composite media source that wraps one child and forwards media item, listener and single-window
 * queries to it. Preparation stores the transfer listener, creates a handler for the current
 * looper, and then adds the wrapped source as a child with a null id. Child source info reaches
 * subclasses through onSourceInfo, while child times and window indices pass through unchanged.
 */
package unnamed;

public abstract class ForwardingSource extends CompositeMediaSource {
    public final MediaSource wrapped;

    public ForwardingSource(MediaSource mediaSource) {
        this.wrapped = mediaSource;
    }

    public abstract void onSourceInfo(SourceListener sourceListener);

    public final void prepareChildSource() {
        addChildSource(null, this.wrapped);
    }

    /**
     * Subclasses may override this to work before or instead of prepareChildSource; if they never
     * call it, the wrapped source is never added.
     */
    public void prepareSource() {
        prepareChildSource();
    }

    @Override
    public final MediaItem getMediaItem() {
        return this.wrapped.getMediaItem();
    }

    @Override
    public final SourceListener getSourceListener() {
        return this.wrapped.getSourceListener();
    }

    @Override
    public void updateMediaItem(MediaItem mediaItem) {
        this.wrapped.updateMediaItem(mediaItem);
    }

    @Override
    public final boolean isSingleWindow() {
        return this.wrapped.isSingleWindow();
    }

    @Override
    public final void prepareSourceInternal(TransferListener transferListener) {
        this.mediaTransferListener = transferListener;
        eventHandler = MediaUtil.createHandlerForCurrentLooper(null);
        prepareSource();
    }

    @Override
    public final MediaPeriodId getMediaPeriodIdForChild(Object childSourceId, MediaPeriodId mediaPeriodId) {
        return translateMediaPeriodId(mediaPeriodId);
    }

    @Override
    public final long getMediaTimeForChild(long j, Object childSourceId) {
        return j;
    }

    @Override
    public final int getWindowIndexForChild(int i, Object childSourceId) {
        return i;
    }

    /**
     * Identity by default; getMediaPeriodIdForChild routes through here so that subclasses can
     * remap ids.
     */
    public MediaPeriodId translateMediaPeriodId(MediaPeriodId mediaPeriodId) {
        return mediaPeriodId;
    }

    @Override
    public final void prepareChildSourceInternal(Object childSourceId, BaseSource baseSource, SourceListener sourceListener) {
        onSourceInfo(sourceListener);
    }
}
