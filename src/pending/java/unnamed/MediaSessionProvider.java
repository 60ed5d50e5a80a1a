/*
 * Factory that assembles a new ExecutorTransportRunner on each get. It pulls an executor, a
 * resource loader, a scheduler, a database and a synchronization guard from their providers, in
 * that order, and passes them to the constructor. Nothing is cached here, so whether two calls
 * share dependencies is up to the providers.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class MediaSessionProvider implements Factory {
    public final TypedProvider<Executor> executorProvider;
    public final TypedProvider<ResourceLoader> resourceLoaderProvider;
    public final ObjectProvider sessionProvider;
    public final TypedProvider<DatabaseDao> databaseProvider;
    public final TypedProvider<SynchronizationGuard> guardProvider;

    public MediaSessionProvider(TypedProvider executorProvider, TypedProvider resourceLoaderProvider, ObjectProvider sessionProvider,
                                TypedProvider databaseProvider, TypedProvider guardProvider) {
        this.executorProvider = executorProvider;
        this.resourceLoaderProvider = resourceLoaderProvider;
        this.sessionProvider = sessionProvider;
        this.databaseProvider = databaseProvider;
        this.guardProvider = guardProvider;
    }

    @Override
    public final Object get() {
        Executor executor = this.executorProvider.get();
        ResourceLoader resourceLoader = this.resourceLoaderProvider.get();
        // The session provider is untyped, so its value is cast to WorkScheduler here.
        WorkScheduler session = (WorkScheduler) this.sessionProvider.get();
        DatabaseDao database = databaseProvider.get();
        SynchronizationGuard guard = guardProvider.get();
        return new ExecutorTransportRunner(executor, resourceLoader, session, database, guard);
    }
}
