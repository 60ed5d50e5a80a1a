/*
 * Captures a media item and an index, and forwards them as an item transition to each listener it
 * is invoked with.
 */
package unnamed;

public final class ItemUpdateCallback implements ListenerRegistry.SelectionListener {
    public final MediaItem target;
    public final int index;

    public ItemUpdateCallback(MediaItem mediaItem, int n) {
        this.target = mediaItem;
        this.index = n;
    }

    /**
     * The argument is cast to PlayerHandle.Listener, so any other type throws ClassCastException.
     */
    @Override
    public final void invoke(Object obj) {
        ((PlayerHandle.Listener)obj).onMediaItemTransition(this.target, this.index);
    }
}
