/*
 * Future that forwards to an inner SettableFutureBase and keeps only a weak reference to its
 * CompleterHolder. get, isDone, addListener and toString go straight to the delegate. cancel also
 * clears the holder's tag and future and sets its cancellation future. The holder can be garbage
 * collected while the future is pending, and describePending reports that case.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureCompleterWrapper<T> implements ObservableFuture<T> {

    /**
     * Weak, so this future does not keep the completer holder alive.
     */
    public final WeakReference<CompleterHolder<T>> completerRef;

    public final SettableFutureBase<T> delegate = new SettableFutureBase<T>() {
        @Override
        public final String describePending() {
            CompleterHolder completerHolder = FutureCompleterWrapper.this.completerRef.get();
            if (completerHolder == null) {
                return "Completer object has been garbage collected, future will fail soon";
            }
            // A pending future's description shows the holder's tag, for example "tag=[upload]"
            // when the tag is "upload".
            return "tag=[" + completerHolder.tag + "]";
        }
    };

    public FutureCompleterWrapper(CompleterHolder<T> completerHolder) {
        this.completerRef = new WeakReference<>(completerHolder);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean z) {
        // The holder is read once before cancelling, so the same reference is checked and cleared
        // below.
        CompleterHolder completerHolder = this.completerRef.get();
        boolean cancel = this.delegate.cancel(z);
        // The holder is only reset when this call actually cancelled the delegate. An already
        // completed future, or a collected holder, leaves it alone.
        if (cancel && completerHolder != null) {
            completerHolder.tag = null;
            completerHolder.future = null;
            completerHolder.cancellationFuture.set(null);
        }
        return cancel;
    }

    @Override
    public final T get() throws InterruptedException {
        return this.delegate.get();
    }

    @Override
    public final T get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        // Reads the delegate's stored value directly: the future counts as cancelled only when
        // that value is a CancelledState.
        return this.delegate.value instanceof SettableFutureBase.CancelledState;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
