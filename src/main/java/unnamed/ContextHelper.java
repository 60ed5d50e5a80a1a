package unnamed;

import android.content.Context;

/**
 * Whether a component-owning fragment keeps answering getContext() after it is detached (the
 * "get context fix" turned off). The app leaves the fix on: a detached fragment has no context.
 */
public final class ContextHelper {
    private ContextHelper() {
    }

    public static boolean isContextFixDisabled(Context context) {
        return false;
    }

    public static boolean isAvailable(Context context) {
        return isContextFixDisabled(context);
    }

    public static boolean isActivityContext(Context context) {
        return isContextFixDisabled(context);
    }
}
