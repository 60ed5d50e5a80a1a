package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * The install button of the "app not installed" share dialog: closes the dialog and opens the store
 * page of the app the file was to be shared to.
 */
public final class InstagramDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Activity activity;
    public final String packageName;

    public InstagramDialogListener(Dialog dialog, Activity activity, String packageName) {
        this.dialog = dialog;
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        DensityUtil.openAppPage(activity, packageName);
    }
}
