/*
 * Wraps a ScheduledFuture: h cancels it without interrupting a task that is already running, and
 * toString shows the future inside DisposableFutureHandle[...].
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class jE implements kE
{
    public final ScheduledFuture m;
    
    public jE(final ScheduledFuture m) {
        this.m = m;
    }
    
    @Override
    public final void h() {
        this.m.cancel(false);
    }
    
    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.m + "]";
    }
}
