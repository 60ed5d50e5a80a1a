/*
 * Adapts the provider into a zero-argument function that returns the provider's result cast to
 * ViewModelStoreOwner, for use as a lazy owner source.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerLambda extends ArityLambda implements Function0 {
    public final ActivityLazyProvider provider;

    public OwnerLambda(ActivityLazyProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) provider.invoke();
    }
}
