/*
 * Supplies the ViewModelStore for a view model by resolving the lazily held owner, which must be a
 * ViewModelStoreOwner or the cast fails.
 */
package unnamed;

public final class StoreSupplier extends ArityLambda implements Producer {
    public final Object owner;

    public StoreSupplier(LazyValue lazyOwner) {
        super(0);
        this.owner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) ((LazyValue) owner).getValue()).getViewModelStore();
    }
}
