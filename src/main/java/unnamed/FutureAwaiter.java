package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Waiting on a storage task from a background thread. */
public final class FutureAwaiter {
    private FutureAwaiter() {
    }

    /** Blocks until {@code task} has finished, at most {@code timeout}: its result. */
    public static <T> T await(Future<T> task, long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        return task.get(timeout, unit);
    }

    /** A task that has already ended with {@code result}. */
    public static <T> Task<T> forResult(T result) {
        return Task.forResult(result);
    }
}
