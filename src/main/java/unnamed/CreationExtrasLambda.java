/*
 * Supplies the CreationExtras that a view model is built with. When invoked, it forces the shared
 * lazy owner. If that owner implements HasDefaultViewModelProviderFactory, it returns the owner's
 * default creation extras; otherwise it returns the empty extras.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class CreationExtrasLambda extends ArityLambda implements Function0 {
    public final Object owner;

    public CreationExtrasLambda(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) owner).getValue();

        HasDefaultViewModelProviderFactory viewModelOwner = value instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) value : null;

        return viewModelOwner != null ? viewModelOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
