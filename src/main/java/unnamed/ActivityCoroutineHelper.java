package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** The lifecycle scope of an activity (see LifecycleScopes) under the name ActivityCoroutineHelper. */
public final class ActivityCoroutineHelper {

    private ActivityCoroutineHelper() {
    }

    public static ScopeBridge getActivityScope(LifecycleOwner owner) {
        return LifecycleScopes.lifecycleScope(owner);
    }
}
