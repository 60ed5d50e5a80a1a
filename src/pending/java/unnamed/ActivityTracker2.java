/*
 * Lifecycle callbacks that keep a reference to the activity most recently created, started or
 * resumed in currentActivity. The reference is cleared only when that same activity is destroyed.
 * Whenever any activity pauses while the manager is showing, the manager is dismissed.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * TargetApi only tells lint which API level this code assumes; it adds no runtime check.
 */
@TargetApi(19)
public final class ActivityTracker2 implements Application.ActivityLifecycleCallbacks {
    public Activity currentActivity;
    public final ActivityHost2 manager;

    public ActivityTracker2(ActivityHost2 activityHost2) {
        this.manager = activityHost2;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // This identity check means destroying an older activity does not clear a newer one that
        // has already become current.
        if (this.currentActivity == activity) {
            this.currentActivity = null;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ActivityHost2 manager = this.manager;
        // This runs for every paused activity, not only currentActivity, so any pause hides the
        // manager.
        if (manager.isShowing) {
            manager.dismiss();
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
    }

    /**
     * Only the non-null checks run here; no state is saved. onActivityStopped likewise only checks
     * its argument.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
