/*
 * Shows the PromptFragment prompt with a Parcelable report taken from its arguments. On close it
 * sends that report back with the result code as a fragment result keyed by TAG, then dismisses.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A save error with its report: as {@link PromptFragment}, and the report it was given goes back with the result code. */
public class PromptParcelFragment extends PromptFragment {

    public static final String TAG = StringDecoder.decode("", "");
    public Parcelable report;

    @Override
    public String getAnalyticsName() {
        return TAG;
    }

    @Override
    public View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            report = args.getParcelable(StringDecoder.decode("", ""));
        }
        return super.T(inflater, container, savedInstanceState);
    }

    @Override
    public void close() {
        Bundle result = new Bundle();
        result.putInt(StringDecoder.decode("", ""), resultCode);
        result.putParcelable(StringDecoder.decode("", ""), report);
        // The request key is getAnalyticsName(), which is TAG here, so a caller must register its
        // result listener under TAG to get the bundle.
        getParentFragmentManager().setFragmentResult(getAnalyticsName(), result);
        dismissSafely();
    }
}
