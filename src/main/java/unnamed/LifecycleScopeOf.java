package unnamed;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** The app's name for the lifecycle scope (androidx lifecycleScope) of a page. */
public final class LifecycleScopeOf {

    private LifecycleScopeOf() {
    }

    public static LifecycleCoroutineScopeImpl t(LifecycleOwner owner) {
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
