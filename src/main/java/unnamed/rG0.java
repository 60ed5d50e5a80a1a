package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Waiting on storage tasks, under the short name the avatar feature uses. */
public final class rG0 {
    private rG0() {
    }

    /** Blocks until the upload has finished, at most {@code timeout}: what it stored. */
    public static BM0.b b(BM0 task, long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        return new BM0.b(task.get(timeout, unit));
    }
}
