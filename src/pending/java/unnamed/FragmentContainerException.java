package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Reports a fragment being added to a {@link ViewGroup} that is not a FragmentContainerView.
 */
public final class FragmentContainerException extends FragmentException {
    public final ViewGroup container;

    public FragmentContainerException(Fragment fragment, ViewGroup container) {
        super(fragment, "Attempting to add fragment " + fragment + " to container "
                + container + " which is not a FragmentContainerView");
        Checks.checkNotNullParameter(fragment, "fragment");
        this.container = container;
    }
}
