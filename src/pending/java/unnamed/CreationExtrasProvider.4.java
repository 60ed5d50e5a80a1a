package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class CreationExtrasProvider extends LambdaBase implements Function0 {
    public final Object lazyOwner;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.lazyOwner = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
        }
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : Registry.Empty.INSTANCE;
    }
}
