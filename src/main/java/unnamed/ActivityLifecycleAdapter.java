/*
 * Implements every activity lifecycle callback with an empty body, apart from passing each
 * argument and its parameter name to Intrinsics.e. Because the class is concrete, a subclass can
 * override only the callbacks it needs.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedState) {
        Intrinsics.e(activity, "activity");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.e(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.e(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.e(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.e(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle savedState) {
        // The saved-state bundle goes to Intrinsics.e under the name outState, although the Java
        // parameter is named savedState.
        Intrinsics.e(activity, "activity");
        Intrinsics.e(savedState, "outState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.e(activity, "activity");
    }
}
