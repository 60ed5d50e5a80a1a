package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerSupplier extends ArityLambda implements Function0 {
    public final SelfSupplier selfSupplier;

    public OwnerSupplier(SelfSupplier selfSupplier) {
        super(0);
        this.selfSupplier = selfSupplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.selfSupplier.invoke();
    }
}
