/*
 * Callable that loads a Lottie composition for the given view from the asset named cacheKey and
 * returns the load result from PendingRequests.load.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class LottieAssetLoader implements Callable {

    public final LottieAnimationView view;
    public final String cacheKey;

    public LottieAssetLoader(final LottieAnimationView lottieAnimationView, final String s) {
        this.view = lottieAnimationView;
        this.cacheKey = s;
    }

    @Override
    public final Object call() {
        final LottieAnimationView lottieAnimationView = this.view;
        ResultHolder2 loadFromAssetsSync;
        // When the view caches compositions, the key given to PendingRequests.load is "asset_"
        // plus the asset name, for example "asset_intro.json" for "intro.json"; otherwise it gets
        // null.
        if (lottieAnimationView.cacheComposition) {
            final Context context = lottieAnimationView.getContext();
            final HashMap requests = PendingRequests.requests;
            final String s = this.cacheKey;
            loadFromAssetsSync = PendingRequests.load(context, s, "asset_" + s);
        } else {
            loadFromAssetsSync = PendingRequests.load(lottieAnimationView.getContext(), this.cacheKey, null);
        }
        return loadFromAssetsSync;
    }
}
