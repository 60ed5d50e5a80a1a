/*
 * A base dispatcher that runs queued EventTask objects one at a time on whichever thread calls
 * processNextEvent, and counts its users in a single long. processNextEvent removes and runs the
 * head task, and nextTime turns that into 0 or Long.MAX_VALUE. decrementUseCount calls shutdown
 * once the count drops to zero or below while shutdownRequested is set.
 */
package unnamed;

public abstract class EventLoop extends BaseDispatcher {
    public static final int INITIAL_VALUE;
    public long useCount;
    public boolean shutdownRequested;
    public TaskQueue<EventTask<?>> queue;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final BaseDispatcher limitedParallelism(int i) {
        // Returns this loop itself whatever parallelism is requested, after the argument check.
        StoreUtils.requireParallelism(i);
        return this;
    }

    // Unconfined users count in the upper 32 bits, ordinary users in the lower ones.
    public final void decrementUseCount(boolean z) {
        // Example: incrementUseCount(true) then incrementUseCount(false) gives 4294967297;
        // decrementUseCount(false) leaves 4294967296, still positive, so no shutdown happens.
        if ((useCount -= z ? 4294967296L : 1L) > 0L) {
            return;
        }
        if (shutdownRequested) {
            shutdown();
        }
    }

    public final void enqueue(EventTask<?> e) {
        TaskQueue queue = this.queue;
        // The queue is created lazily on first enqueue, so processNextEvent must handle a null
        // queue.
        if (queue == null) {
            queue = new TaskQueue<>();
            this.queue = queue;
        }
        queue.addLast(e);
    }

    public final void incrementUseCount(boolean z) {
        useCount = (z ? 4294967296L : 1L) + useCount;
        if (!z) {
            shutdownRequested = true;
        }
    }

    public final boolean isUnconfinedLoopActive() {
        // True only while at least one unconfined user holds its 2^32 share of the count.
        return useCount >= 4294967296L;
    }

    public long nextTime() {
        // Runs one task as a side effect and returns 0 after running one, or Long.MAX_VALUE when
        // none was queued.
        if (!processNextEvent()) {
            return Long.MAX_VALUE;
        }
        return 0L;
    }

    public final boolean processNextEvent() {
        TaskQueue queue = this.queue;
        if (queue == null) {
            return false;
        }
        EventTask e = (EventTask) (queue.isEmpty() ? null : queue.removeFirst());
        if (e == null) {
            return false;
        }
        e.run();
        return true;
    }

    public void shutdown() {
    }
}
