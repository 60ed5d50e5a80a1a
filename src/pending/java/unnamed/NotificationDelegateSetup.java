/*
 * Runnable that records that proxy notifications were set up and then turns the notification
 * delegate on or off. It proceeds only when the calling uid is the app's own uid. The completion
 * listener is signalled on every path.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

public final class NotificationDelegateSetup implements Runnable {
    public final Context context;
    public final CompletionListener onComplete;
    public final boolean proxyEnabled;

    public NotificationDelegateSetup(Context context, boolean proxyEnabled, CompletionListener completionListener) {
        this.context = context;
        this.proxyEnabled = proxyEnabled;
        this.onComplete = completionListener;
    }

    @Override
    public final void run() {
        Context context = this.context;
        CompletionListener onComplete = this.onComplete;
        try {
            // Outside a binder transaction, getCallingUid returns this process's uid, so only a
            // foreign caller is logged and refused.
            if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                Log.e("FirebaseMessaging",
                        "error configuring notification delegate for package " + context.getPackageName());
            } else {
                // The initialized flag is saved before the delegate is changed.
                SharedPreferences.Editor editor = PreferenceProvider.getPreferences(context).edit();
                editor.putBoolean("proxy_notification_initialized", true);
                editor.apply();
                NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                if (proxyEnabled) {
                    DelegateEnabler.enable(notificationManager);
                } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                    DelegateClearer.clear(notificationManager);
                }
            }
        } finally {
            // Runs after success, after refusal and after any exception, so waiters are always
            // released.
            onComplete.complete(null);
        }
    }
}
