package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda implements Function0 {

	public final Object ownerLazy;

	public CreationExtrasProvider(Lazy ownerLazy) {
		super(0);
		this.ownerLazy = ownerLazy;
	}

	@Override
	public final Object invoke() {
		ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue();
		androidx.lifecycle.HasDefaultViewModelProviderFactory hasCreationExtras;
		if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory)
			hasCreationExtras = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value;
		else
			hasCreationExtras = null;
		CreationExtras creationExtras;
		if (hasCreationExtras != null)
			creationExtras = hasCreationExtras.getDefaultViewModelCreationExtras();
		else
			creationExtras = CreationExtras.Empty.INSTANCE;
		return creationExtras;
	}
}
