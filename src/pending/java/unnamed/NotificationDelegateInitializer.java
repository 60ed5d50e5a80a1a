/*
 * Sets up notification delegation unless the stored preference proxy_notification_initialized is
 * already true. It reads a manifest meta-data flag and, on Android 10 (API 29) or later, runs
 * NotificationDelegateSetup with that flag and a new completion source.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public final class NotificationDelegateInitializer {

	public static void initNotificationDelegation(Context context){

		if (NotificationPreferences.get(context).getBoolean("proxy_notification_initialized", false)) {
			return;
		}

		// Stays true when the meta-data is absent, lacks the key, or the package lookup fails.
		boolean shouldInitializeEnabled = true;

		try {
			Context applicationContext = context.getApplicationContext();
			PackageManager packageManager = applicationContext.getPackageManager();

			if (packageManager != null) {
				ApplicationInfo appInfo =
						packageManager.getApplicationInfo(
								applicationContext.getPackageName(), PackageManager.GET_META_DATA);

				if (appInfo != null && appInfo.metaData != null) {
					if (appInfo.metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
						shouldInitializeEnabled =
								appInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
					}
				}
			}
		} catch (PackageManager.NameNotFoundException ignored) {
			// Default to enabled.
		}

		// Notification delegation exists only from API 29 onward, so older releases skip the
		// setup.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			TaskCompletionSource completionSource = new TaskCompletionSource<>();
			new NotificationDelegateSetup(context, shouldInitializeEnabled, completionSource).run();
		} else {
			Tasks.forResult(null);
		}
	}


}
