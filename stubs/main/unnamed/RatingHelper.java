package unnamed;

import android.app.Activity;

/*
 * STAND-IN for the Play in-app review flow (Play services are not on this device): no review can
 * be asked for here, so isAvailable answers false and the callers show their own rating page.
 */
public final class RatingHelper {
    public static final RatingHelper INSTANCE = new RatingHelper();

    private RatingHelper() {
    }

    public static boolean isAvailable(Activity activity) {
        return false;
    }

    /** Would start the review flow; never reached while isAvailable answers false. */
    public static void launch(Activity activity) {
        throw new IllegalStateException("in-app review is not available");
    }
}
