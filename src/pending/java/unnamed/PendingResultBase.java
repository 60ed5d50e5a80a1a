/*
 * Abstract handle to a result of type R that is still pending; subclasses supply blocking await
 * with or without a timeout, cancellation and callback delivery. addStatusListener and then throw
 * UnsupportedOperationException here, so callers may use them only on subclasses that override
 * them.
 */
package unnamed;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.concurrent.TimeUnit;

public abstract class PendingResultBase<R extends ApiResult> {

    /** Notified when the status of the result changes. */
    public interface StatusListener {
        void onStatusChanged();
    }

    public void addStatusListener(StatusListener listener) {
        throw new UnsupportedOperationException();
    }

    @ResultIgnorabilityUnspecified
    public abstract R await();

    @ResultIgnorabilityUnspecified
    public abstract R await(long time, TimeUnit unit);

    public abstract void cancel();

    public abstract boolean isCanceled();

    public abstract void setResultCallback(ResultCallback<? super R> callback);

    public abstract void setResultCallback(ResultCallback<? super R> callback, long timeout, TimeUnit unit);

    public <S extends ApiResult> ResultTask<S> then(ResultTransform<? super R, ? extends S> transform) {
        throw new UnsupportedOperationException();
    }
}
