/*
 * Adapts a FragmentOwnerSupplier to a Function0 by returning its result as a ViewModelStoreOwner.
 * ImageFragment wraps it in an unsynchronized lazy, so the owner is resolved only once.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelOwnerSupplier extends ArityLambda implements Function0 {

    public final FragmentOwnerSupplier ownerSupplier;

    public ViewModelOwnerSupplier(FragmentOwnerSupplier ownerSupplier) {
        super(0);
        this.ownerSupplier = ownerSupplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerSupplier.invoke();
    }
}
