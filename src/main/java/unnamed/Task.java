/*
 * Holds an outcome fixed at creation: the two factories pick which field is set, and nothing ever
 * waits.
 */
package unnamed;

/** A task that has already ended, with a result or with a failure (Tasks.forResult / forException). */
public final class Task<TResult> extends PlayTaskBase<TResult> {
    private final TResult result;
    private final Exception failure;

    private Task(TResult result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }

    public static <T> Task<T> forException(Exception failure) {
        return new Task<>(null, failure);
    }

    @Override
    public boolean isComplete() {
        return true;
    }

    @Override
    public boolean isSuccessful() {
        // Success depends only on failure being null, so forResult(null) still succeeds.
        return failure == null;
    }

    @Override
    public TResult getResult() {
        // A failed task has no result: getResult throws with the stored failure as its cause,
        // while getException returns that failure directly.
        if (failure != null) {
            throw new IllegalStateException("the task failed", failure);
        }
        return result;
    }

    @Override
    public Exception getException() {
        return failure;
    }
}
