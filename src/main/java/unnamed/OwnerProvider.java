package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

/** Hands out the owner of the view models it makes: its fragment, or what its producer gives. */
public final class OwnerProvider extends ArityLambda implements NoArgFunction {
    public final Fragment fragment;
    public final FragmentProvider fragmentProvider;

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
        this.fragmentProvider = null;
    }

    public OwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.fragment = null;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        if (this.fragmentProvider != null) {
            return (ViewModelStoreOwner) this.fragmentProvider.invoke();
        }
        return this.fragment;
    }
}
