package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Configuration of an asynchronous list differ: the executor results are delivered on (null: the main thread),
 * the background executor the diff runs on, and the item callback that compares items.
 */
public final class ExecutorPagingHelper<T> {

    /** The shared background executor of the portrait result list, created on first use. */
    public static final class ExecutorHolder {

        public static final Object lock = new Object();

        public static ExecutorService executor;

        private ExecutorHolder() {
        }
    }

    /** The shared diff executor used when no executor was configured, created on first use. */
    public static final class Defaults {

        public static final Object LOCK = new Object();

        public static ExecutorService diffExecutor;

        private Defaults() {
        }
    }

    public final Object mainThreadExecutor;

    public final Executor backgroundThreadExecutor;

    public final Object diffCallback;

    public ExecutorPagingHelper(Object mainThreadExecutor, Executor backgroundThreadExecutor, Object diffCallback) {
        this.mainThreadExecutor = mainThreadExecutor;
        this.backgroundThreadExecutor = backgroundThreadExecutor;
        this.diffCallback = diffCallback;
    }
}
