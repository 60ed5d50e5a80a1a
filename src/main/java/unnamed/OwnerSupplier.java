/*
 * Calls the wrapped function on every invoke and casts its result to ViewModelStoreOwner, so a
 * result of another type throws ClassCastException.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

/** The view model store owner its producer gives. */
public final class OwnerSupplier extends ArityLambda implements Producer {
    public final kotlin.jvm.functions.Function0 owner;

    public OwnerSupplier(kotlin.jvm.functions.Function0 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.owner.invoke();
    }
}
