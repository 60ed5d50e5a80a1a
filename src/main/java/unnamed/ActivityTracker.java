/*
 * Application-wide activity lifecycle callback that passes only pause and resume on to one static
 * LifecycleListener, as event codes 2 and 1; the other callbacks only run null checks. State is
 * static and shared: INSTANCE is the object to register, listener can be set or replaced at any
 * time, and resumedWithoutListener records that a resume arrived while no listener was set.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Forwards activity pause/resume events to the registered lifecycle listener.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static final ActivityTracker INSTANCE = new ActivityTracker();
    /**
     * Set when a resume arrives while no listener is set; this class never clears it, so once true
     * it stays true here.
     */
    public static boolean resumedWithoutListener;
    public static LifecycleListener listener;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Preconditions.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Preconditions.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Preconditions.checkNotNullParameter(activity, "activity");

        // Read the static field once into a local, so the listener that is called is the same one
        // that was checked for null.
        LifecycleListener listener = ActivityTracker.listener;
        if (listener != null) listener.onLifecycleEvent(2);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Preconditions.checkNotNullParameter(activity, "activity");

        // unit_ stays null when no listener is set, and that null is what sets the flag below.
        Object unit_;
        LifecycleListener listener = ActivityTracker.listener;
        if (listener != null) {
            listener.onLifecycleEvent(1);
            unit_ = WL0.a;
        } else unit_ = null;
        if (unit_ == null) resumedWithoutListener = true;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Preconditions.checkNotNullParameter(activity, "activity");
        Preconditions.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Preconditions.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Preconditions.checkNotNullParameter(activity, "activity");
    }
}
