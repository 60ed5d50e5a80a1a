/*
 * Supplies the creation extras for a view model. It resolves the lazily held owner and returns
 * that owner's default CreationExtras when it has them, or CreationExtras.Empty otherwise.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class ExtrasSupplier extends ArityLambda implements Producer {
    public final Object owner;

    public ExtrasSupplier(LazyValue lazyOwner) {
        super(0);
        this.owner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelOwner value = (ViewModelOwner) ((LazyValue) owner).getValue();
        // An owner without the interface yields null here, and the next step turns that null into
        // the empty extras instead of failing.
        HasDefaultViewModelProviderFactory eVar = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
        return eVar != null ? eVar.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
}
