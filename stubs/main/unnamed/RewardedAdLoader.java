package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/* STAND-IN for the rewarded-ad loading of the Google Mobile Ads SDK: no ad network is reachable
 * here, so every request ends in "no fill" (on the main thread, as a network without ads would). */
public final class RewardedAdLoader {

    /** What a rewarded-ad request reports. */
    public interface Callback {
        void onLoaded(Object ad);

        void onFailed(LoadAdError error);
    }

    private RewardedAdLoader() {
    }

    public static void load(Context context, String adUnitId, final Callback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onFailed(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill.")));
    }

    /** Shows a loaded ad; {@code onEarned} runs when the user has watched it through. */
    public static boolean show(Object ad, android.app.Activity activity, Runnable onEarned, Runnable onClosed) {
        return false;
    }
}
