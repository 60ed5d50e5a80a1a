/*
 * Returns the view model store of the owner held in a lazy. invoke and c() give the same result,
 * so either function interface can be served.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

/** The view model store of a lazily found owner. */
public final class ViewModelStoreSupplier extends ArityLambda implements Function0Alias, NoArgFunction {
    public final Lazy owner;

    public ViewModelStoreSupplier(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object c() {
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }

    @Override
    public final Object invoke() {
        return c();
    }
}
