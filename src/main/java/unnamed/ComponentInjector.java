/*
 * Injects a screen once the screen has a context, choosing the path by the host's runtime type. A
 * HiltActivity goes through its component at most once, guarded by its injected flag. An
 * InjectableActivity has inject() called on it. Any other host is left alone.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Injects its screen from the screen's dependency component once the screen has a context. */
public final class ComponentInjector implements OnContextAvailableListener {
    public final Object host;
    public final int kind;

    public ComponentInjector(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (host instanceof HiltActivity) {
            HiltActivity activity = (HiltActivity) host;
            // The flag is set before the component call, so a repeated context callback skips
            // injection.
            if (!activity.injected) {
                activity.injected = true;
                Preconditions.checkNotNull(activity.c());
            }
        } else if (host instanceof InjectableActivity) {
            ((InjectableActivity) host).inject();
        }
    }
}
