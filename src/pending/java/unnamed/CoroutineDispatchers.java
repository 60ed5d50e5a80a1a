package unnamed;

public final class CoroutineDispatchers {
    public static final DefaultDispatcher defaultDispatcher = DefaultDispatcher.INSTANCE;
    public static final CoroutineDispatcher ioDispatcher;

    static {
        int i = DispatcherConfig.poolSize;
        ioDispatcher = CoroutineDispatcher.IO;
    }
}
