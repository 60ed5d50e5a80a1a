/*
 * Holds a scheduler, a runnable scheduler and a fresh empty map for delayed work for each tracker;
 * the log tag is built once for the class.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public final Scheduler scheduler;
    public final HashMap delayedWorkMap;
    public final RunnableScheduler runnableScheduler;
    public static final String TAG = Logger3.createTag("DelayedWorkTracker");

    public DelayedWorkTracker(Scheduler scheduler, RunnableScheduler runnableScheduler) {
        this.scheduler = scheduler;
        this.runnableScheduler = runnableScheduler;
        this.delayedWorkMap = new HashMap();
    }
}
