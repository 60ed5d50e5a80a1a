/*
 * The monitor guards complete, result, failure and the three lists, but listeners run outside the
 * lock. Each completing call and each listener-adding call ends in dispatch. Once the task is
 * complete, dispatch copies and clears the lists under the lock, then calls them, so each added
 * listener runs at most once. Success listeners run only without a failure and failure listeners
 * only with one. Continuations run in both cases, after the others.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A piece of work that finishes later (the update manager's task): it ends once, either with a result or
 * with a failure, and tells the listeners added before or after that moment. Others wait on it through
 * {@link TaskContinuation}.
 */
public final class PendingTask {

    /** Told the result when the task succeeds. */
    public interface SuccessListener {
        void onSuccess(Object result);
    }

    /** Told the cause when the task fails. */
    public interface FailureListener {
        void onFailure(Exception cause);
    }

    private final List<SuccessListener> successListeners = new ArrayList<>();
    private final List<FailureListener> failureListeners = new ArrayList<>();
    private final List<TaskContinuation> continuations = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception failure;

    /**
     * The task completes at once. Listeners added later still run, on the adding thread, inside
     * their add call.
     */
    public static PendingTask forResult(Object result) {
        PendingTask task = new PendingTask();
        task.setResult(result);
        return task;
    }

    public static PendingTask forFailure(Exception cause) {
        PendingTask task = new PendingTask();
        task.setFailure(cause);
        return task;
    }

    public final synchronized boolean isComplete() {
        return complete;
    }

    public final synchronized boolean isSuccessful() {
        return complete && failure == null;
    }

    /**
     * Throws while the task is incomplete; a failure is rethrown wrapped in a RuntimeException.
     */
    public final synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (failure != null) {
            throw new RuntimeException(failure);
        }
        return result;
    }

    public final synchronized Exception getException() {
        return failure;
    }

    public final void setResult(Object value) {
        synchronized (this) {
            // A second completion of either kind throws, so result and failure are never both set.
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        // Listeners run after the lock is released, so a slow listener does not block other
        // threads that use the task.
        dispatch();
    }

    /**
     * A null cause leaves failure null, so the task counts as successful with a null result.
     */
    public final void setFailure(Exception cause) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            failure = cause;
        }
        dispatch();
    }

    public final PendingTask addSuccessListener(SuccessListener listener) {
        synchronized (this) {
            successListeners.add(listener);
        }
        // If the task is already complete, the new listener runs here, before this method returns.
        dispatch();
        return this;
    }

    public final PendingTask addFailureListener(FailureListener listener) {
        synchronized (this) {
            failureListeners.add(listener);
        }
        dispatch();
        return this;
    }

    /** Runs {@code continuation} with this task once it is complete (success or failure). */
    public final PendingTask addOnCompleteListener(TaskContinuation continuation) {
        synchronized (this) {
            continuations.add(continuation);
        }
        dispatch();
        return this;
    }

    private void dispatch() {
        List<SuccessListener> onSuccess;
        List<FailureListener> onFailure;
        List<TaskContinuation> onComplete;
        Object value;
        Exception cause;
        synchronized (this) {
            // Before completion, listeners just wait in the lists.
            if (!complete) {
                return;
            }
            onSuccess = new ArrayList<>(successListeners);
            onFailure = new ArrayList<>(failureListeners);
            onComplete = new ArrayList<>(continuations);
            // The lists are cleared under the same lock as the copy, so a concurrent dispatch
            // cannot take the same listeners again.
            successListeners.clear();
            failureListeners.clear();
            continuations.clear();
            value = result;
            cause = failure;
        }
        if (cause == null) {
            for (SuccessListener listener : onSuccess) {
                listener.onSuccess(value);
            }
        } else {
            for (FailureListener listener : onFailure) {
                listener.onFailure(cause);
            }
        }
        for (TaskContinuation continuation : onComplete) {
            // A throwing continuation is logged and the rest still run. An exception from a
            // success or failure listener is not caught here; it propagates to the caller, and the
            // remaining listeners and continuations of this dispatch are skipped.
            try {
                continuation.then(this);
            } catch (Exception e) {
                Logger2.error("PendingTask", "continuation failed", e);
            }
        }
    }
}
