package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The open-ad manager's view of an ad list's header: the network's load, open and error reports
 * come in as {@link AdLoadListener} calls and go on as loaded / shown / failed.
 */
public abstract class OpenAdListener implements AdLoadListener {
    public abstract void onAdLoaded(Context context, AdData adData);

    public abstract void onAdClosed(Context context);

    public abstract void onAdShown(Context context, AdData adData);

    public abstract void onAdLoadFailed(AdLoadError error);

    @Override
    public void onError(Context context, AdLoadError error) {
        onAdLoadFailed(error);
    }

    @Override
    public void onAdFailedToLoad(Context context, AdLoadError error) {
        onAdLoadFailed(error);
    }

    @Override
    public void onAdImpression(Context context) {
    }

    @Override
    public void onAdLoaded(Context context, View adView, IndexInfo info) {
        onAdLoaded(context, new AdData(adView, info));
    }

    @Override
    public void onAdOpened(Context context, IndexInfo info) {
        onAdShown(context, new AdData(null, info));
    }
}
