/*
 * Defers a fixed-delay schedule until a Completer is available. The constructor stores the
 * command, first delay, period and unit. schedule wraps the command together with the scheduler
 * and completer in a ScheduledCommand and hands it to the scheduler's executor.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedScheduleFactory implements ScheduledResolvableFuture.ScheduledFutureFactory {
    public final SchedulerImpl scheduler;
    public final Runnable command;
    public final long initialDelay;
    public final long delay;
    public final TimeUnit unit;

    public DelayedScheduleFactory(SchedulerImpl listeningScheduledExecutorService, Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        this.scheduler = listeningScheduledExecutorService;
        this.command = runnable;
        this.initialDelay = j;
        this.delay = j2;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(Completer completer) {
        ScheduledCommand scheduledCommand = new ScheduledCommand(this.scheduler, this.command, completer);
        ScheduledExecutorService scheduledExecutorService = this.scheduler.executor;
        long j = this.initialDelay;
        long j2 = this.delay;
        TimeUnit timeUnit = this.unit;
        // With fixed delay, each period counts from the end of one run to the start of the next,
        // so runs never overlap; e.g. initial delay 5, delay 10 and a 3-unit run give starts at 5,
        // 18 and 31.
        return scheduledExecutorService.scheduleWithFixedDelay(scheduledCommand, j, j2, timeUnit);
    }
}
