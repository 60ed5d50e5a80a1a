/*
 * Returns the fragment from the wrapped FragmentOwnerSupplier, cast to ViewModelStoreOwner, as the
 * owner for the HSL view model chain.
 */
package unnamed;

public final class OwnerStoreSupplier extends ArityLambda implements Function0Alias {
    public final FragmentOwnerSupplier ownerSupplier;

    public OwnerStoreSupplier(FragmentOwnerSupplier fragmentOwner) {
        super(0);
        this.ownerSupplier = fragmentOwner;
    }

    @Override
    public final Object c() {
        return (androidx.lifecycle.ViewModelStoreOwner) this.ownerSupplier.c();
    }
}
