package unnamed;

import android.content.Context;

/** Screen density conversions of the editor views. */
public final class CoroutineSupport {

    private CoroutineSupport() {
    }

    /** dp to whole pixels, rounded. */
    public static int dpToPx(Context context, float dp) {
        return DisplayUtils.dpToPx(context, dp);
    }
}
