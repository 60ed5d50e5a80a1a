package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

/**
 * The wait shown before a full-screen ad: a spinner that closes itself after {@code timeout}
 * milliseconds (the ad's loading time the remote setting gives), or earlier when dismissed.
 */
public class LoadingDialog extends Dialog {
    public int timeout;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable closer = this::dismissIfShowing;

    public LoadingDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(getContext()));
    }

    @Override
    protected void onStart() {
        super.onStart();
        handler.removeCallbacks(closer);
        if (timeout > 0) {
            handler.postDelayed(closer, timeout);
        }
    }

    @Override
    protected void onStop() {
        handler.removeCallbacks(closer);
        super.onStop();
    }

    private void dismissIfShowing() {
        if (isShowing()) {
            dismiss();
        }
    }
}
