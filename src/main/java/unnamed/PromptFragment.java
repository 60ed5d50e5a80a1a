package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A save hint or save error: shows the message it is given; closing it hands its result code back to the page under it. */
public class PromptFragment extends BaseDialogFragment {

    public static final String TAG = StringDecoder.decode("", "");
    public String message;
    public int resultCode;

    @Override
    public String getAnalyticsName() {
        return TAG;
    }

    @Override
    public View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            message = args.getString(StringDecoder.decode("", ""));
            resultCode = args.getInt(StringDecoder.decode("", ""));
        }
        return PlainPageViews.column(inflater.getContext(), message, v -> close());
    }

    public void close() {
        Bundle result = new Bundle();
        result.putInt(StringDecoder.decode("", ""), resultCode);
        getParentFragmentManager().setFragmentResult(getAnalyticsName(), result);
        dismissSafely();
    }
}
