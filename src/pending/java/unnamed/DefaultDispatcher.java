/*
 * Singleton dispatcher backed by a single CoroutineScheduler, created when the class loads from
 * SchedulerConfig's core and maximum pool sizes, idle keep-alive time and name. Calling close
 * always throws, and toString reports the name Dispatchers.Default.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultDispatcher extends ExecutorDispatcher2 {
    public static final DefaultDispatcher INSTANCE;

    static {
        int i = SchedulerConfig.corePoolSize;
        int i2 = SchedulerConfig.maxPoolSize;
        long j = SchedulerConfig.idleWorkerKeepAliveNs;
        String schedulerName = SchedulerConfig.schedulerName;
        DefaultDispatcher defaultDispatcher = new DefaultDispatcher();
        defaultDispatcher.executor = new CoroutineScheduler(i, i2, j, schedulerName);
        INSTANCE = defaultDispatcher;
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism) {
        // The requested parallelism is used; at or above the core pool size this dispatcher is returned.
        StoreUtils.requireParallelism(parallelism);
        // Example: with a core pool size of 8, requests for 8 or 16 get this dispatcher, and a
        // request for 4 gets the superclass's limited view.
        if (parallelism >= SchedulerConfig.corePoolSize) {
            return this;
        }
        return super.limitedParallelism(parallelism);
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
