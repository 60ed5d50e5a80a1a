/*
 * Builds a plain column page that shows an optional message from its arguments and pops itself off
 * the parent fragment manager's back stack on click.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** The settings page, on the page stack; closing pops it. */
public final class SettingsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // A page created without arguments shows a null message instead of failing.
        String message = args == null ? null : args.getString(StringDecoder.decode("", ""));
        return PlainPageViews.column(inflater.getContext(), message, v -> getParentFragmentManager().popBackStack());
    }
}
