/*
 * Supplies creation extras to a ViewModelLazy by resolving the owner from ownerLazy on every call.
 * If that owner offers a default factory, its default extras are returned; otherwise the empty
 * CreationExtras instance is returned.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class CreationExtrasLookup extends ArityLambda implements NoArgFunction {

    public final Object ownerLazy;

    public CreationExtrasLookup(LazyHolder ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelOwner owner = (ViewModelOwner) ((LazyHolder) ownerLazy).getValue();
        HasDefaultViewModelProviderFactory hasDefault = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return hasDefault != null ? hasDefault.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
