/*
 * A named task that removes one stream id from a session's active streams under the session's
 * lock, and always returns -1.
 */
package unnamed;

public final class RemoveStreamTask extends NamedRunnable {
    public final CacheWriter session;
    public final int errorCode;
    public final int streamId;

    public RemoveStreamTask(String str, CacheWriter cacheWriter, int i, int i2) {
        super(str, true);
        this.session = cacheWriter;
        this.streamId = i;
        this.errorCode = i2;
    }

    @Override
    public final long execute() {
        // getClass() throws NullPointerException if the observer is null, before the lock is
        // taken.
        this.session.observer.getClass();
        TransportAdapter.checkNotNull(this.errorCode, "errorCode");
        // Locking on the session object orders this removal with other code that synchronizes on
        // the same session.
        synchronized (this.session) {
            this.session.activeStreams.remove(this.streamId);
            UnitValue unit = UnitValue.INSTANCE;
        }
        return -1;
    }
}
