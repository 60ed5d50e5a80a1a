package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Background executor for work that must not run on the main thread (cleanup on exit...). */
public final class AppExecutors {
    public static final ExecutorService background = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "app-background");
        thread.setDaemon(true);
        return thread;
    });

    private AppExecutors() {
    }

    /** The executor file work (deletes, copies) runs on: the background pool. */
    public static final ExecutorService ioExecutor = background;
}
