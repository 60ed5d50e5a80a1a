/*
 * A fragment whose view is an empty clickable frame that takes touches meant for the screen
 * beneath it. onBackPressed removes it from its activity by class.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A page shown over the main screen; the back key closes it. */
public final class OverlayFragment extends androidx.fragment.app.d {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout page = new FrameLayout(inflater.getContext());
        page.setClickable(true);
        return page;
    }

    public void onBackPressed() {
        // Skipped when detached, where requireActivity would throw.
        if (isAdded()) {
            FragmentNavigator.popFragmentByClass(requireActivity(), OverlayFragment.class);
        }
    }
}
