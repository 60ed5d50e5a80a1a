package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** Work a screen runs in its lifecycle scope. */
public final class LifecycleTasks {
    private LifecycleTasks() {
    }

    /**
     * Starts the suspend block (a state collector) once the owner is started; it is paused while the
     * owner is stopped and cancelled when it is destroyed.
     */
    @SuppressWarnings("unchecked")
    public static LaunchedJobHandle start(LifecycleOwner owner, Object block) {
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(owner);
        return new LaunchedJobHandle(scope.launchWhenStarted(ScopeBridge.block(block)));
    }
}
