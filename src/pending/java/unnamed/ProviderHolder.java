/*
 * Component module that supplies a lazily created PreviewBitmapCache. The constructor wraps a
 * ProviderFactory in a LazyProvider, and the factory builds the cache from the config's
 * cacheSource when asked.
 */
package unnamed;

public final class ProviderHolder extends ComponentModule {
    public final ProviderHolder self = this;
    public final ValueProvider<PreviewBitmapCache> cacheProvider;
    public final Dependencies config;

    public static final class ProviderFactory<T> implements ValueProvider<T> {
        public final ProviderHolder owner;

        public ProviderFactory(ProviderHolder owner) {
            this.owner = owner;
        }

        @Override
        public final T get() {
            // Each call builds a new PreviewBitmapCache from the owner's config.
            return (T) new PreviewBitmapCache((CacheSource) this.owner.config.cacheSource);
        }
    }

    public ProviderHolder(Dependencies config) {
        this.config = config;
        ProviderFactory selfFactory = new ProviderFactory<>(this);
        LazyProvider lazyProvider = new LazyProvider<>();
        // The sentinel marks that no instance is stored yet, so the delegate factory is consulted
        // on first access.
        lazyProvider.instance = LazyProvider.UNINITIALIZED;
        lazyProvider.delegate = selfFactory;
        this.cacheProvider = lazyProvider;
    }

    @Override
    public final Scope scope() {
        int scopeCount = ScopeRegistry.count;
        return Scope.DEFAULT;
    }

    @Override
    public final ModuleHandle handle() {
        // The handle wraps this same module instance through self.
        return new ModuleHandle(this.self);
    }
}
