package unnamed;

import androidx.fragment.app.Fragment;

/** Hands out its fragment (the owner of the view models it makes). */
public final class FragmentProvider extends ArityLambda implements Function0 {
    public final Fragment owner;

    public FragmentProvider(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return this.owner;
    }
}
