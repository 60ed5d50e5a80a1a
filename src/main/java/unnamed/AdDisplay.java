package unnamed;

import android.app.Dialog;
import android.content.Context;

/** The loading screen shown over the app while a full-screen ad loads; hidden once the ad is there. */
public final class AdDisplay {

    /** Told whether the ad could be shown. */
    public interface LoadCallback {
        void onResult(boolean shown);
    }

    /** The loading dialog while it is up. */
    public Dialog dialog;

    public void hide(Context context) {
        Dialog shown = dialog;
        dialog = null;
        if (shown != null && shown.isShowing()) {
            shown.dismiss();
        }
    }
}
