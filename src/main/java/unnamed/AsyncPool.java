/*
 * Runs the tasks it is given on a fixed pool of daemon threads that the whole app shares.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A small shared pool for short background tasks. */
public final class AsyncPool {
    /**
     * The size is the count of available cores clamped to 2..4, so one core gives 2 threads and
     * eight cores give 4.
     */
    private static final ExecutorService POOL = Executors.newFixedThreadPool(
            Math.max(2, Math.min(4, Runtime.getRuntime().availableProcessors())), runnable -> {
                Thread thread = new Thread(runnable, "async-pool");
                thread.setDaemon(true);
                return thread;
            });

    private AsyncPool() {
    }

    public static void post(Runnable task) {
        POOL.execute(task);
    }
}
