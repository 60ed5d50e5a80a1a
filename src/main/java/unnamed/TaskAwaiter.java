package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Missing class, written from its callers: waits for a running task (an upload) and gives its result. */
public final class TaskAwaiter {
    private TaskAwaiter() {
    }

    public static <T> T await(Future<T> task, long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        return task.get(timeout, unit);
    }
}
