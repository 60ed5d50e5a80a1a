/*
 * Deferred task that turns a parameter bundle into a screen_view event for the tracker. It drops
 * screen_name and screen_class from the bundle, then builds the event bundle through the tracker's
 * n81 object. It passes the previous and current screen events, the timestamp and that bundle on
 * to the tracker's B method.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class ScreenViewEventRunnable implements Runnable {
    public final c61 currentEvent;
    public final Bundle params;
    public final c61 previousEvent;
    public final long timestamp;
    public final v61 this$0;

    public ScreenViewEventRunnable(v61 screenViewTracker, Bundle bundle, c61 screenEvent, c61 screenEvent2, long j) {
        this.params = bundle;
        this.previousEvent = screenEvent;
        this.currentEvent = screenEvent2;
        this.timestamp = j;
        Objects.requireNonNull(screenViewTracker);
        this.this$0 = screenViewTracker;
    }

    @Override
    public final void run() {
        v61 tracker = this.this$0;
        tracker.getClass();
        Bundle bundle = this.params;
        // The removals act on the Bundle given to the constructor, which is stored without a copy.
        bundle.remove("screen_name");
        bundle.remove("screen_class");
        n81 u = ((A41) tracker.n).u;
        A41.g(u);
        Bundle screenViewBundle = u.z("screen_view", bundle, null, false);
        tracker.B(this.previousEvent, this.currentEvent, this.timestamp, true, screenViewBundle);
    }
}
