package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** The lifecycle scope of an activity or fragment (androidx lifecycleScope) under this name too. */
public final class LifecycleScopeKt {

    private LifecycleScopeKt() {
    }

    public static ScopeBridge getLifecycleScope(LifecycleOwner owner) {
        return LifecycleScopes.lifecycleScope(owner);
    }
}
