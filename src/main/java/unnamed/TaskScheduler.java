package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The background threads the storage tasks (uploads) run on. */
public final class TaskScheduler {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private TaskScheduler() {
    }
}
