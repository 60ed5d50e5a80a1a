package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwnerProvider extends LambdaBase implements Function0 {
    public final FragmentProvider fragmentProvider;

    public StoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.fragmentProvider.invoke();
    }
}
