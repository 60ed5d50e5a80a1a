package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** The lifecycle scope of an activity, fragment or dialog (androidx LifecycleOwnerKt) under the names the screens call. */
public final class LifecycleOwnerKt {

    private LifecycleOwnerKt() {
    }

    public static ScopeBridge getLifecycleScope(LifecycleOwner owner) {
        return LifecycleScopes.lifecycleScope(owner);
    }

    public static ScopeBridge t(LifecycleOwner owner) {
        return getLifecycleScope(owner);
    }
}
