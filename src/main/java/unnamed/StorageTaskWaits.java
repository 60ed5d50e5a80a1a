package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Waiting on storage tasks, under the name the avatar feature uses. */
public final class StorageTaskWaits {
    private StorageTaskWaits() {
    }

    /** Blocks until the upload has finished, at most {@code timeout}: what it stored. */
    public static StreamUploadTask.b b(StreamUploadTask task, long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        return new StreamUploadTask.b(task.get(timeout, unit));
    }

    /** Runs {@code callable} on {@code executor}: the task ends with its value, or with what it threw. */
    public static PendingTask c(final Callable<?> callable, Executor executor) {
        final PendingTask task = new PendingTask();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.setResult(callable.call());
                } catch (Exception e) {
                    task.setFailure(e);
                }
            }
        });
        return task;
    }
}
