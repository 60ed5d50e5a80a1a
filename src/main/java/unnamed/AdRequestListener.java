package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The header of one full-screen placement's request list: a fill stamps the holder's loaded time,
 * a failure after the last request drops the holder so the next load starts over; the manager's
 * listener hears both, and when the ad opens.
 */
public final class AdRequestListener implements AdLoadListener {
    private final AdType type;
    private final FullAdManager.AdHolder holder;

    public AdRequestListener(AdType type, FullAdManager.AdHolder holder) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public void onError(Context context, AdLoadError error) {
        onAdFailedToLoad(context, error);
    }

    @Override
    public void onAdFailedToLoad(Context context, AdLoadError error) {
        AdAnalyticsUtils.logAdEvent2(this.type + ": " + error);
        if (FullAdManager.loadedAds.get(this.type) == this.holder) {
            FullAdManager.loadedAds.remove(this.type);
        }
        FullAdManager.AdEventListener l = FullAdManager.listener;
        if (l != null) {
            l.onAdLoadFailed(this.type);
        }
    }

    @Override
    public void onAdImpression(Context context) {
    }

    @Override
    public void onAdLoaded(Context context, View adView, IndexInfo info) {
        this.holder.loadedTime = System.currentTimeMillis();
        FullAdManager.AdEventListener l = FullAdManager.listener;
        if (l != null) {
            l.onAdLoaded(this.type);
        }
    }

    @Override
    public void onAdOpened(Context context, IndexInfo info) {
        FullAdManager.AdEventListener l = FullAdManager.listener;
        if (l != null) {
            l.onAdShown(this.type);
        }
    }
}
