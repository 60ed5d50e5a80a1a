package unnamed;

import android.content.Context;

/** Screen density conversions of the editor views. */
public final class Geometry {

    private Geometry() {
    }

    /** dp to whole pixels, rounded. */
    public static int dpToPx(Context context, float dp) {
        return DisplayUtils.dpToPx(context, dp);
    }
}
