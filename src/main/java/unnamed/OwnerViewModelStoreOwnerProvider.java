/*
 * Zero-argument function that calls the wrapped provider and casts its fragment to
 * ViewModelStoreOwner, so that fragment can serve as a store owner in lazy view-model lookups.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerViewModelStoreOwnerProvider extends ArityLambda implements Function0 {
    public final OwnerFragmentProvider provider;

    public OwnerViewModelStoreOwnerProvider(OwnerFragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
