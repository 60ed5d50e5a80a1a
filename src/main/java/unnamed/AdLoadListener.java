package unnamed;

import android.content.Context;
import android.view.View;

/** Told what became of an ad the app asked an ad network for. */
public interface AdLoadListener {
    void onError(Context context, AdLoadError error);

    void onAdFailedToLoad(Context context, AdLoadError error);

    void onAdImpression(Context context);

    void onAdLoaded(Context context, View adView, IndexInfo info);

    void onAdOpened(Context context, IndexInfo info);
}
