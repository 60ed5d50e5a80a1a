/*
 * Finds the Intent for an activity's declared parent. It asks the platform first, then reads the
 * manifest's parentActivityName or the support meta-data key. When the parent has no parent of its
 * own, the result is a main-launcher Intent; otherwise it is a plain component Intent.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;

public final class NavUtilsCompat {

	public static Intent getParentActivityIntent(ActivityHost2 activity) {
        Intent parentactivityintent = activity.getParentActivityIntent();
        if (parentactivityintent != null) {
            return parentactivityintent;
        }
        String parentActivityName;
        Intent finalIntent;
        try {
            // A failed lookup for the activity's own component becomes an
            // IllegalArgumentException. A failed lookup for the parent below is only logged, and
            // the method returns null.
            parentActivityName = getParentActivityName(activity, activity.getComponentName());
        } catch (PackageManager.NameNotFoundException nameNotFoundexception) {
            throw new IllegalArgumentException(nameNotFoundexception);
        }
        if (parentActivityName == null) {
            return null;
        }
        ComponentName componentName2 = new ComponentName(activity, parentActivityName);
        try {
            if (getParentActivityName(activity, componentName2) == null) {
                finalIntent = Intent.makeMainActivity(componentName2);
            } else {
                finalIntent = new Intent().setComponent(componentName2);
            }
        } catch (PackageManager.NameNotFoundException nameNotFoundexception1) {
            Log.e("NavUtils", (new StringBuilder("getParentActivityIntent: bad parentActivityName '")).append(parentActivityName).append("' in manifest").toString());
            return null;
        }
        return finalIntent;
    }

	/**
	 * Does the same resolution for any component, but places the parent in componentName's package
	 * and lets lookup failures reach the caller.
	 */
	public static Intent getParentIntentForComponent(ActivityHost2 activity, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentActivityName = getParentActivityName(activity, componentName);
        if (parentActivityName == null) {
            return null;
        }
        ComponentName componentName1 = new ComponentName(componentName.getPackageName(), parentActivityName);
        Intent intent;
        if (getParentActivityName(activity, componentName1) == null) {
            intent = Intent.makeMainActivity(componentName1);
        } else {
            intent = new Intent().setComponent(componentName1);
        }
        return intent;
    }

	public static String getParentActivityName(Activity activity, ComponentName componentName) throws PackageManager.NameNotFoundException {
		// The flags passed to getActivityInfo depend on whether the SDK level is 29 or higher.
		ActivityInfo activityInfo = activity.getPackageManager().getActivityInfo(componentName, (Build.VERSION.SDK_INT >= 29) ? 269222528 : 787072);
		String parentName = activityInfo.parentActivityName;
		if(parentName != null)
			return parentName;
		BaseBundle bundle = activityInfo.metaData;
		if(bundle == null)
			return null;
		// Used only when the manifest attribute is absent. A missing meta-data bundle or key gives
		// null.
		String str = bundle.getString("android.support.PARENT_ACTIVITY");
		if(str == null)
			return null;
		// A name that starts with '.' is relative to the app package: ".Main" in package "a.b"
		// becomes "a.b.Main".
		if(str.charAt(0) == '.')
			return (new StringBuilder()).append(activity.getPackageName()).append(str).toString();
		else
			return str;
	}
}
