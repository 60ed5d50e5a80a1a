package unnamed;

public final class OwnerProvider extends Lambda implements Function0 {

	public final RemoveAdsFragment fragment;

	public OwnerProvider(RemoveAdsFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		return (Object) this.fragment;
	}
}
