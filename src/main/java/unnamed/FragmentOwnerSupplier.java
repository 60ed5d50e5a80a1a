package unnamed;

import androidx.fragment.app.Fragment;

/** Hands out its fragment (the owner of the view models it makes). */
public final class FragmentOwnerSupplier extends ArityLambda implements Function0Alias {
    public final Fragment fragment;

    public FragmentOwnerSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object c() {
        return this.fragment;
    }
}
