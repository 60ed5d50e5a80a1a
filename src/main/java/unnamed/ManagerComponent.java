/*
 * Builds one ManagerProvider from the context module at construction, so every user of this
 * component shares that provider's lazily made manager.
 */
package unnamed;

/** Component holding the update-manager provider. */
public final class ManagerComponent {
    public final ContextModule module;
    public final ManagerProvider provider;

    public ManagerComponent(ContextModule module) {
        this.module = module;
        this.provider = new ManagerProvider(module);
    }
}
