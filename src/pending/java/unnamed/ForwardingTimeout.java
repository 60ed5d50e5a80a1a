/*
 * Hands every timeout query and setting to delegate and returns the delegate's results, so changes
 * made through this wrapper land on the wrapped Timeout. The delegate is checked for null only in
 * the constructor.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/**
 * A {@link Timeout} which delegates all method calls to another timeout instance.
 */
public final class ForwardingTimeout extends Timeout {
    /**
     * Public and not final, so the wrapped timeout can be replaced later; every call after that
     * goes to the new one.
     */
    public Timeout delegate;

    public ForwardingTimeout(Timeout timeout) {
        Intrinsics.checkNotNullParameter(timeout, "delegate");
        this.delegate = timeout;
    }

    @Override
    public final Timeout clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public final Timeout clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public final long timeoutNanos() {
        return this.delegate.timeoutNanos();
    }

    @Override
    public final Timeout timeout(long timeout, TimeUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        // Returns whatever the delegate returns, which may be the delegate itself rather than this
        // wrapper.
        return this.delegate.timeout(timeout, unit);
    }

    @Override
    public final Timeout deadlineNanoTime(long time) {
        return this.delegate.deadlineNanoTime(time);
    }

    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public final void throwIfReached() throws InterruptedIOException {
        this.delegate.throwIfReached();
    }
}
