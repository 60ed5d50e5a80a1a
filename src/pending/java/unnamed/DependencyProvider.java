/*
 * Builds a new StoreClient on every get, pulling the event store, time source and work scheduler
 * from the three held providers at call time rather than at construction.
 */
package unnamed;

public final class DependencyProvider implements ComponentProvider {

	public final MediaSessionProvider storeProvider;

	public final TimeSourceProvider clockProvider;

	public final WorkSchedulerProvider schedulerProvider;

	public DependencyProvider(MediaSessionProvider storeProviderProvider, TimeSourceProvider clockProviderProvider,
			WorkSchedulerProvider schedulerProviderProvider) {
		storeProvider = storeProviderProvider;
		clockProvider = clockProviderProvider;
		schedulerProvider = schedulerProviderProvider;
	}

	@Override
	public final Object get() {
		// The casts throw ClassCastException if a provider yields another type.
		return new StoreClient(
				new ViewModelScopeKt(13), new CoroutineLauncher(16), (EventStore) storeProvider.get(),
				(TimeSource) clockProvider.get(), (WorkScheduler) schedulerProvider.get());
	}
}
