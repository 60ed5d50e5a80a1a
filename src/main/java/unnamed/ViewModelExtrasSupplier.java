/*
 * Supplies creation extras for templatesViewModel. It reads the lazy owner on each call and
 * returns the owner's default extras when the owner implements HasDefaultViewModelProviderFactory,
 * otherwise CreationExtras.Empty.
 */
package unnamed;

public final class ViewModelExtrasSupplier extends ArityLambda implements NoArgFunction {
    public final LazyHolder owner;

    public ViewModelExtrasSupplier(LazyHolder lazyy) {
        super(0);
        this.owner = lazyy;
    }

    @Override
    public final Object invoke() {
        ViewModelOwner t = (ViewModelOwner) this.owner.getValue();
        Object registry = null;
        androidx.lifecycle.HasDefaultViewModelProviderFactory objectInject = t instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) t : null;
        if (objectInject != null) {
            registry = objectInject.getDefaultViewModelCreationExtras();
        } else {
            registry = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        }
        return registry;
    }
}
