/*
 * Holds a Runnable with its initial delay, period and time unit, and schedules it on request.
 * schedule wraps the task and the given completer in a DispatchRunnable and submits it to the
 * ScheduledService's executor at a fixed rate, returning that future.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskFactory implements DelegatingFuture.ScheduledFutureSupplier {
    public final ScheduledService scheduler;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public ScheduledTaskFactory(ScheduledService scheduledService, Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        this.scheduler = scheduledService;
        this.task = runnable;
        this.initialDelay = j;
        this.period = j2;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(DelegatingFuture.Task completer) {
        ScheduledService scheduledService = this.scheduler;
        DispatchRunnable dispatchRunnable = new DispatchRunnable(scheduledService, this.task, completer, 1);
        // scheduleAtFixedRate throws IllegalArgumentException unless period is positive; runs
        // repeat until the future is cancelled or a run throws.
        return scheduledService.executor.scheduleAtFixedRate(dispatchRunnable, this.initialDelay, this.period, this.unit);
    }
}
