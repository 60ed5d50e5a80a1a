/*
 * Cancels the held scheduled future when a task completes; false means a run already in progress
 * is not interrupted.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class FutureCanceller implements OnCompleteListener {
    public final ScheduledFuture<?> future;

    public FutureCanceller(ScheduledFuture<?> scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override
    public final void onComplete(Task task) {
        this.future.cancel(false);
    }
}
