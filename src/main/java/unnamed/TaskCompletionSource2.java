package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Missing class, written from its callers (the baby view model's uploads; see {@link Tasks}): a
 * task that completes once, with a result or a failure, and tells the listeners added before or
 * after that (success listeners on the executor given, failure listeners on the main thread).
 */
public class TaskCompletionSource2 {

    /** Told the task's result. */
    public interface OnSuccessListener {
        void onSuccess(Object result);
    }

    /** Told the task's failure. */
    public interface OnFailureListener {
        void onFailure(Exception exception);
    }

    private final CountDownLatch done = new CountDownLatch(1);
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public final TaskCompletionSource2 addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        whenDone(() -> {
            if (exception == null) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
        return this;
    }

    public final TaskCompletionSource2 addOnFailureListener(OnFailureListener listener) {
        whenDone(() -> {
            if (exception != null) {
                SharedInstances.mainExecutor.execute(() -> listener.onFailure(exception));
            }
        });
        return this;
    }

    /** Completes the task with its result (only the first completion counts). */
    public final void setResult(Object value) {
        complete(value, null);
    }

    /** Completes the task with its failure (only the first completion counts). */
    public final void setException(Exception error) {
        complete(null, error);
    }

    public final synchronized boolean isComplete() {
        return complete;
    }

    public final synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public final synchronized Exception getException() {
        return exception;
    }

    /** Waits at most the time given for the task; its result, or its failure thrown as ExecutionException. */
    public final Object await(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!done.await(timeout, unit)) {
            throw new TimeoutException("Timed out waiting for Task");
        }
        synchronized (this) {
            if (exception != null) {
                throw new ExecutionException(exception);
            }
            return result;
        }
    }

    private void complete(Object value, Exception error) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            result = value;
            exception = error;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        done.countDown();
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }

    private void whenDone(Runnable runnable) {
        synchronized (this) {
            if (!complete) {
                pending.add(runnable);
                return;
            }
        }
        runnable.run();
    }
}
