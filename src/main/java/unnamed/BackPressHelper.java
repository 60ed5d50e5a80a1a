/*
 * Static shortcut that passes dispatcher, owner and handler unchanged to
 * BackPressedCallback.addCallback and returns the callback created there.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

/** androidx' OnBackPressedDispatcher.addCallback(owner) { ... } under the name BackPressHelper. */
public final class BackPressHelper {
    /**
     * No instances; the class only holds the static method.
     */
    private BackPressHelper() {
    }

    public static BackPressedCallback addCallback(OnBackPressedDispatcher dispatcher, LifecycleOwner owner, Object handler) {
        return BackPressedCallback.addCallback(dispatcher, owner, handler);
    }
}
