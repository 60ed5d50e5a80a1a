package unnamed;

public final class FragmentOwnerSupplier extends ArityLambda implements vP {
    public final HslEditFragment fragment;

    public FragmentOwnerSupplier(HslEditFragment hslEditFragment) {
        super(0);
        this.fragment = hslEditFragment;
    }

    @Override
    public final Object c() {
        return this.fragment;
    }
}
