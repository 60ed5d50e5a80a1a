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
        // The requested parallelism is ignored; a parallelism of one is used.
        StoreUtils.requireParallelism(1);
        if (1 >= SchedulerConfig.corePoolSize) {
            return this;
        }
        return super.limitedParallelism(1);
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
