/*
 * Producer for ViewModelLazy that resolves the shared lazy owner and returns that owner's
 * ViewModelStore, where the created view model is kept.
 */
package unnamed;

public final class ViewModelStoreGetter extends ArityLambda implements Producer {
    public final Object lazyOwner;

    public ViewModelStoreGetter(LazyValue lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) ((LazyValue) lazyOwner).getValue()).getViewModelStore();
    }
}
