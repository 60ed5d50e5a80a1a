/*
 * Carries an event type and a delay, and when run forwards both to the event collector reached
 * through the target's listener and its owner.
 */
package unnamed;

public final class DelayedEventRunnable implements Runnable {

    public final EventDispatcher target;
    public final long delayMillis;
    public final int eventType;

    public DelayedEventRunnable(int eventType, long delayMillis, EventDispatcher target) {
        this.target = target;
        this.delayMillis = delayMillis;
        this.eventType = eventType;
    }

    @Override
    public final void run() {
        EventDispatcher dispatcher = this.target;
        int sdkInt = ObjectUtils2.sdkInt;
        // Every link in this chain must be non-null, or run throws a NullPointerException.
        dispatcher.listener.owner.eventCollector.onEvent(this.eventType, this.delayMillis);
    }
}
