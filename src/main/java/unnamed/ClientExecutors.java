/*
 * Builds two shared executors once, in the static initializer: a growing pool and a single-thread
 * executor, each naming its threads through AdWorkerThreadFactory.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ClientExecutors {
    public static final ThreadPoolExecutor defaultExecutor;
    public static final ExecutorService singleExecutor;

    static {
        // The SynchronousQueue hands each task straight to a thread, so new threads are added as
        // needed and idle ones beyond two exit after 10 seconds.
        defaultExecutor = new ThreadPoolExecutor(2, 2147483647, 10, TimeUnit.SECONDS, new SynchronousQueue(), new AdWorkerThreadFactory("ClientDefault"));
        singleExecutor = Executors.newSingleThreadExecutor(new AdWorkerThreadFactory("ClientSingle"));
    }
}
