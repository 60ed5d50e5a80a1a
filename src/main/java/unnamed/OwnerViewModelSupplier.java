/*
 * Zero-argument function that calls the wrapped fragment supplier and casts its result to
 * ViewModelOwner, giving the lazy view-model lookup its owner.
 */
package unnamed;

public final class OwnerViewModelSupplier extends ArityLambda implements NoArgFunction {
    public final OwnerFragmentSupplier ownerFragment;

    public OwnerViewModelSupplier(OwnerFragmentSupplier ownerFragment) {
        super(0);
        this.ownerFragment = ownerFragment;
    }

    @Override
    public final Object invoke() {
        return (ViewModelOwner) this.ownerFragment.invoke();
    }
}
