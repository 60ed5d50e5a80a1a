package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

/**
 * The view model store of a lazily found owner; made over an owner producer instead, it hands out
 * the owner itself.
 */
public final class ViewModelStoreProvider extends ArityLambda implements NoArgFunction {
    public final Lazy lazy;
    public final OwnerProvider provider;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
        this.provider = null;
    }

    public ViewModelStoreProvider(OwnerProvider provider) {
        super(0);
        this.lazy = null;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        if (this.provider != null) {
            return (ViewModelOwner) this.provider.invoke();
        }
        return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
    }
}
