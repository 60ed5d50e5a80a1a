package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

/**
 * The "share with another app" button of the "app not installed" share dialog: closes the dialog and
 * offers the share intent to every app that takes it.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final Intent shareIntent;
    public final Activity activity;
    public final Dialog dialog;

    public ShareClickListener(Intent shareIntent, Activity activity, Dialog dialog) {
        this.shareIntent = shareIntent;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        try {
            activity.startActivity(Intent.createChooser(shareIntent, null));
        } catch (ActivityNotFoundException e) {
            Logger2.log("ShareClickListener", "no app takes the share: " + e);
        }
    }
}
