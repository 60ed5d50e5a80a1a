/*
 * Supplies a view model store on demand by forcing the shared lazy owner and returning that
 * owner's ViewModelStore.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

public final class ViewModelStoreLambda extends ArityLambda implements Function0 {
    public final Object owner;

    public ViewModelStoreLambda(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
    }
}
