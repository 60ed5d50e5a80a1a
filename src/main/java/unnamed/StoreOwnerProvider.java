/*
 * Wraps an owner producer so that calling it casts the produced object to ViewModelStoreOwner,
 * which fails with a ClassCastException for any other type.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

/** The view model store owner its producer gives. */
public final class StoreOwnerProvider extends ArityLambda implements Function0 {
    public final kotlin.jvm.functions.Function0 ownerProducer;

    public StoreOwnerProvider(kotlin.jvm.functions.Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
