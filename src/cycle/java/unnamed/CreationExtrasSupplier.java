package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class CreationExtrasSupplier extends ArityLambda implements vP {
    public final Object lazyOwner;

    public CreationExtrasSupplier(kotlin.Lazy owner) {
        super(0);
        this.lazyOwner = owner;
    }

    @Override
    public final Object c() {
        androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (value instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) value;
        } else {
            factoryOwner = null;
        }
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
}
