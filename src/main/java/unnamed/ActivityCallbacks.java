/*
 * Application-wide lifecycle listener that keeps ActivityHolder.activityLiveData pointing at the
 * most recently resumed activity and clears it when that same activity is destroyed; the other
 * callbacks do nothing. postValue delivers each change on the main thread later, and if several
 * posts happen before delivery, only the last one is dispatched.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Keeps the app's current (resumed) activity in {@link ActivityHolder#activityLiveData}. */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityResumed(Activity activity) {
        ActivityHolder.activityLiveData.postValue(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compares by identity, so if another activity has resumed since, the holder keeps that
        // one and is not cleared.
        if (ActivityHolder.activityLiveData.getValue() == activity) {
            ActivityHolder.activityLiveData.postValue(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
