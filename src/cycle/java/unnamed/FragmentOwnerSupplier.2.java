package unnamed;

public final class FragmentOwnerSupplier extends ArityLambda implements Function0 {
    public final ImageFragment fragment;

    public FragmentOwnerSupplier(ImageFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
