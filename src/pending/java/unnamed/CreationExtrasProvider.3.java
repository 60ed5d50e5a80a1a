package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class CreationExtrasProvider extends ArityLambda implements Function0 {
    public final Object ownerLazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner ownerLazy = (ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue();
        HasDefaultViewModelProviderFactory defaultsOwner = ownerLazy instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) ownerLazy
                : null;

        Object extras;
        if (defaultsOwner != null) {
            extras = defaultsOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = Registry.Empty.INSTANCE;
        }

        return extras;
    }
}
