/*
 * Passes its three arguments straight to BackPressedCallback.addCallback, which wraps handler in
 * an enabled callback, registers it and returns it.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

/** androidx' OnBackPressedDispatcher.addCallback(owner) { ... } under the name BackPressedCallbacks. */
public final class BackPressedCallbacks {
    private BackPressedCallbacks() {
    }

    public static BackPressedCallback addCallback(OnBackPressedDispatcher dispatcher, LifecycleOwner owner, Object handler) {
        return BackPressedCallback.addCallback(dispatcher, owner, handler);
    }
}
