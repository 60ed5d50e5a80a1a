package unnamed;

import android.content.Context;

/** {@link ContextHelper#isContextFixDisabled} under the name ImageNeonFragment's base uses. */
public final class YN {
    private YN() {
    }

    public static boolean a(Context context) {
        return ContextHelper.isContextFixDisabled(context);
    }
}
