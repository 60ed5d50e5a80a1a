package unnamed;

import android.content.Context;

/** {@link ContextHelper#isContextFixDisabled} under the name ImageNeonFragment's base uses. */
public final class ContextFixCheck {
    private ContextFixCheck() {
    }

    public static boolean a(Context context) {
        return ContextHelper.isContextFixDisabled(context);
    }
}
