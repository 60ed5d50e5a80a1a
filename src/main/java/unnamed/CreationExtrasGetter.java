/*
 * Supplies the creation extras for the view-model delegate built in ImageGalleryFragment: each
 * call resolves the shared lazy owner and asks it for its defaults.
 */
package unnamed;

public final class CreationExtrasGetter extends ArityLambda implements Producer {
    public final Object lazyOwner;

    public CreationExtrasGetter(LazyValue lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner) ((LazyValue) lazyOwner).getValue();
        androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner;
        // An owner without HasDefaultViewModelProviderFactory gets CreationExtras.Empty instead of
        // a null return.
        if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value;
        } else {
            factoryOwner = null;
        }
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
}
