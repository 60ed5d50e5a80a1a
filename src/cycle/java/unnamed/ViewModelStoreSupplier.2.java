package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

public final class ViewModelStoreSupplier extends ArityLambda implements Function0 {
    public final Object $ownerLazy$delegate;

    public ViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.$ownerLazy$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ((Lazy) this.$ownerLazy$delegate).getValue()).getViewModelStore();
    }
}
