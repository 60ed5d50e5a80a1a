/*
 * Resolvable future tied to a scheduled task. The constructor asks the factory to schedule a new
 * ScheduledTask, and delay and ordering queries are forwarded to that scheduled future. When this
 * future completes, the scheduled one is cancelled. It is interrupted only if this future was
 * cancelled with interruption.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

@SuppressLint({"RestrictedApi"})
public final class ScheduledResolvableFuture<V> extends AbstractResolvableFuture<V> implements ScheduledFuture<V> {
    public final ScheduledFuture<?> future;

    public ScheduledResolvableFuture(ScheduledFutureFactory<V> b1) {
        this.future = b1.schedule(new ScheduledTask());
    }

    @Override
    public final void afterDone() {
        Future<?> future = this.future;
        Object obj = this.value;
        future.cancel((obj instanceof AbstractResolvableFuture.Cancellation) && ((AbstractResolvableFuture.Cancellation) obj).wasInterrupted);
    }

    @Override
    public final int compareTo(Delayed obj) {
        Delayed delayed = obj;
        return this.future.compareTo(delayed);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.future.getDelay(timeUnit);
    }

    public interface ScheduledFutureFactory<T> {
        ScheduledFuture schedule(ScheduledTask p0);
    }
}
