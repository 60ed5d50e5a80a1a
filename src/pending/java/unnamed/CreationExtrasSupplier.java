/*
 * Reads the owner from the held v50 on each call and returns that owner's default view-model
 * creation extras when it offers a default factory, and the Registry.Empty instance otherwise.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class CreationExtrasSupplier extends ArityLambda implements Function0Alias {
    public final Object lazyOwner;

    public CreationExtrasSupplier(v50 owner) {
        super(0);
        this.lazyOwner = owner;
    }

    @Override
    public final Object c() {
        // The owner is fetched on every call, not once at construction.
        BP0 value = (BP0) ((v50) this.lazyOwner).getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (value instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) value;
        } else {
            factoryOwner = null;
        }
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : Registry.Empty.INSTANCE;
    }
}
