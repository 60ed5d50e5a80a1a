package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** The fragments' view-model factory under the name ImageNeonFragment's base uses (see {@link ViewModelFactories}). */
public final class HiltFragmentFactories {
    private HiltFragmentFactories() {
    }

    public static ViewModelProvider.Factory b(androidx.fragment.app.d fragment, ViewModelProvider.Factory factory) {
        return ViewModelFactories.createFragmentFactory(fragment, factory);
    }
}
