package unnamed;

/** Provides the single update manager of a component, built on first use from its context. */
public final class ManagerProvider {
    private final ContextModule module;
    private Ad manager;

    public ManagerProvider(ContextModule module) {
        this.module = module;
    }

    public final synchronized Object get() {
        if (manager == null) {
            manager = new Ad(module.context);
        }
        return manager;
    }
}
