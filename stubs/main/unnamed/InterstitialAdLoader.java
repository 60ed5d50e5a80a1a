package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/* STAND-IN for the interstitial-ad loading of the Google Mobile Ads SDK: no ad network is reachable
 * here, so every request ends in "no fill" (on the main thread, as a network without ads would). */
public final class InterstitialAdLoader {

    /** What an interstitial request reports. */
    public interface Callback {
        void onLoaded(Object ad);

        void onFailed(LoadAdError error);
    }

    private InterstitialAdLoader() {
    }

    public static void load(Context context, String adUnitId, final Callback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onFailed(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill.")));
    }

    /** Shows a loaded ad; {@code onClosed} runs when the user closes it. */
    public static boolean show(Object ad, android.app.Activity activity, Runnable onClosed) {
        return false;
    }
}
