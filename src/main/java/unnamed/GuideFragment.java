package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The guide the main screen shows on the first run, over its pages. A tap leaves it the way the back key
 * does: the main screen then removes it, sets up its pages and starts the home page.
 */
public final class GuideFragment extends androidx.fragment.app.d {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout page = new FrameLayout(inflater.getContext());
        page.setClickable(true);
        page.setOnClickListener(v -> finish());
        return page;
    }

    /** Leaves the guide through the host's back handling. */
    public void finish() {
        if (isAdded()) {
            requireActivity().onBackPressed();
        }
    }
}
