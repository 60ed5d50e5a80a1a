/*
 * Handles a dialog button click by opening the stored URL through a VIEW intent, then always ends
 * the app's own process, whether the launch worked, failed or was skipped. The URL and the
 * activity used as the launch context are fixed at construction.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;

import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;

public final class PlayStoreOpener implements DialogInterface.OnClickListener {

    public final String url;
    public final BaseActivity activity;

    public PlayStoreOpener(String url, BaseActivity activity) {
        this.url = url;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String url = this.url;
        // An empty or null URL skips the launch but still falls through to the process kill below.
        if (!TextUtils.isEmpty(url)) {
            Context context = this.activity;
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                intent.setFlags(268435456);
                PackageInfo packageInfo = null;
                try {
                    //检查GoogleStore是否已经安装了
                    packageInfo = context.getPackageManager().getPackageInfo("com.android.vending", 8192);
                } catch (Exception localException) {
                    localException.printStackTrace();
                }
                // The package is pinned only when its lookup succeeded, so without that package
                // the intent goes to any handler for the URL.
                if (packageInfo != null) intent.setPackage("com.android.vending");
                context.startActivity(intent);
            } catch (ActivityNotFoundException activityNotFoundException) {
                activityNotFoundException.printStackTrace();
            }
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
