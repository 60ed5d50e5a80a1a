package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** The pro offer dialog of the home region (see DialogLauncher.showLocaleFragment): shows the offer its arguments carry; buying goes through the pro page. */
public final class HomeFragment extends BaseDialogFragment {

    public static final String TAG = StringDecoder.decode("", "");

    @Override
    public String getAnalyticsName() {
        return TAG;
    }

    @Override
    public View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        String message = args == null ? null : args.getString(StringDecoder.decode("", ""));
        return PlainPageViews.column(inflater.getContext(), message, v -> dismissSafely());
    }
}
