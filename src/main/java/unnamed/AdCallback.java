/*
 * Turns an ad's load, click, close and failure events into bookkeeping on the shared AdLoader,
 * whose fields it reads and rewrites directly. While a listener is set, a successful load promotes
 * the loader's loadedAd to currentAd and tears down the previous ad. A failure records it and asks
 * the loader for the next request, so repeated failures walk the list until nextRequest returns
 * null or the click limit is reached and load calls fail.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class AdCallback implements AdAdapter.AdLoadListener {
    public final AdLoader adLoader;

    public AdCallback(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    public final void onAdClicked(Context context, AdInfo data) {
        this.adLoader.recordAdClick(context);

        if (this.adLoader.currentAd != null) {
            this.adLoader.currentAd.recordClick(context);
        }

        if (this.adLoader.adListener != null) {
            this.adLoader.clearAdList();
            this.adLoader.adListener.onAdClicked(context, data);
        }
    }

    public final void onAdClosed(Context context) {
        if (this.adLoader.currentAd != null) {
            this.adLoader.currentAd.recordClose(context);
        }

        if (this.adLoader.adListener != null) {
            this.adLoader.adListener.onAdClosed();
        }
    }

    public final void onAdLoaded(Context context, View adView, AdInfo data) {
        if (this.adLoader.adListener != null) {
            // A different ad being replaced is destroyed, and the context must be an Activity here
            // or the cast fails; every child of the old view's parent is removed, not only the old
            // view.
            if (this.adLoader.currentAd != null && this.adLoader.currentAd != this.adLoader.loadedAd) {
                if (this.adLoader.adView != null) {
                    ViewGroup parent = (ViewGroup) this.adLoader.adView.getParent();
                    if (parent != null) {
                        parent.removeAllViews();
                    }
                }
                this.adLoader.currentAd.destroy((Activity) context);
            }

            this.adLoader.currentAd = this.adLoader.loadedAd;

            if (this.adLoader.currentAd != null) {
                this.adLoader.currentAd.recordShown(context);
            }

            this.adLoader.clearAdList();

            try {
                if (adView instanceof ViewGroup) {
                    ((ViewGroup) adView).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            // adView is updated only after the listener returns, so during the callback the loader
            // still holds the previous view.
            this.adLoader.adListener.onAdLoaded(context, adView, data);
            this.adLoader.adView = adView;
        }
    }

    public final void onAdLoadFailed(Context context, AdError adError) {
        AdListHelper.getInstance().getClass();
        AdListHelper.log(adError.toString());

        if (this.adLoader.loadedAd != null) {
            this.adLoader.loadedAd.recordLoadFailure(context, adError.toString());
        }

        this.adLoader.load(this.adLoader.nextRequest());
    }
}
