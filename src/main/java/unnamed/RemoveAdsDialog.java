package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** The dialog the remove-ads page shows once the purchase went through; a tap closes it. */
public final class RemoveAdsDialog extends BaseDialogFragment {
    public static final String TAG = StringDecoder.decode("", "");

    @Override
    public final String getAnalyticsName() {
        return TAG;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setOnClickListener(v -> dismissAllowingStateLoss());
        return root;
    }
}
