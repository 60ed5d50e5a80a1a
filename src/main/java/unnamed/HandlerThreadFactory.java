/*
 * Each get call builds a new, unstarted HandlerThread named after the queue id, so id 3 yields
 * "ExoPlayer:MediaCodecQueueingThread:3".
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadFactory implements Supplier2 {
    public final int queueId;

    public HandlerThreadFactory(int queueId) {
        this.queueId = queueId;
    }

    @Override
    public final Object get() {
        return new HandlerThread("ExoPlayer:MediaCodecQueueingThread:" + queueId);
    }
}
