package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Missing class, written from its callers: waits for a started task (an upload) as TaskAwaiter does. */
public final class Tasks {
    private Tasks() {
    }

    /** The task's result, waiting at most {@code timeout}; its failure or the timeout is thrown. */
    public static <T> T await(Future<T> task, long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        return TaskAwaiter.await(task, timeout, unit);
    }
}
