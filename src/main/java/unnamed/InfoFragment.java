/*
 * Builds the dialog's view as one column showing a string read from the argument bundle. The
 * callback handed to the column dismisses the dialog.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** An information dialog: shows the message its arguments carry. */
public final class InfoFragment extends BaseDialogFragment {

    public static final String TAG = StringDecoder.decode("", "");

    @Override
    public String getAnalyticsName() {
        return TAG;
    }

    @Override
    public View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // With no arguments the message is null, and that null is still passed on to the column.
        String message = args == null ? null : args.getString(StringDecoder.decode("", ""));
        return PlainPageViews.column(inflater.getContext(), message, v -> dismissSafely());
    }
}
