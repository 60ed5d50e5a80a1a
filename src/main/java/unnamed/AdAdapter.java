package unnamed;

import android.content.Context;
import android.view.View;

/** The ad network adapters' side of a load: what they report back to the loader. */
public final class AdAdapter {
    private AdAdapter() {
    }

    /** Told what became of one adapter's request. */
    public interface AdLoadListener {
        void onAdClicked(Context context, AdInfo data);

        void onAdClosed(Context context);

        void onAdLoaded(Context context, View adView, AdInfo data);

        void onAdLoadFailed(Context context, AdError adError);
    }
}
