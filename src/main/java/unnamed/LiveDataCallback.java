package unnamed;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.gms.ads.AdActivity;

/**
 * Waits for the app's current activity when the app came back to the foreground before an
 * activity resumed: the first activity that is not an ad gets the app-open ad, then it stops watching.
 */
public final class LiveDataCallback implements CallbackFunction {
    public final LiveData<Activity> currentActivity;
    public final LifecycleOwner owner;

    public LiveDataCallback(LiveData<Activity> currentActivity, LifecycleOwner owner) {
        this.currentActivity = currentActivity;
        this.owner = owner;
    }

    public Object invoke(Object value) {
        if (value instanceof Activity && !(value instanceof AdActivity)) {
            currentActivity.removeObservers(owner);
            OpenAdManager.show((Activity) value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
