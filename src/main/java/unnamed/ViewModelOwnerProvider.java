/*
 * Lazy initializer that calls an OwnerProvider and casts the result to ViewModelStoreOwner for the
 * shared owner Lazy in RemoveAdsFragment.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {

	public final OwnerProvider ownerProvider;

	public ViewModelOwnerProvider(OwnerProvider ownerProvider) {
		super(0);
		this.ownerProvider = ownerProvider;
	}

	@Override
	public final Object invoke() {
		return (ViewModelStoreOwner) this.ownerProvider.invoke();
	}
}
