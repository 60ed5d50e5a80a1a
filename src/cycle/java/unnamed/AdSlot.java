package unnamed;

import android.app.Activity;

/**
 * A full-screen ad being loaded for one placement: the requests of its list go to the ad network
 * in order until one fills; that ad becomes {@link #listener}, the one the manager shows. When
 * every request failed, the list's header hears it. Destroying the slot stops the requests left.
 */
public class AdSlot {
    public AdLoadingHelper listener;
    private HeaderList requests;
    private int next;
    private boolean destroyed;
    /** Whether clicks on the ad are limited (the remote "AD_isClickLimit" switch). */
    public boolean clickLimit;

    public void init(Activity activity, HeaderList list, boolean clickLimit) {
        this.requests = list;
        this.next = 0;
        this.clickLimit = clickLimit;
        loadNext(activity);
    }

    private void loadNext(final Activity activity) {
        if (this.destroyed || this.requests == null) {
            return;
        }
        if (this.next >= this.requests.size()) {
            AdLoadListener header = this.requests.header;
            if (header != null) {
                header.onAdFailedToLoad(activity, new AdLoadError("no request filled", 3));
            }
            return;
        }
        AdRequestParams2 request = this.requests.get(this.next++);
        InterstitialAdLoader.load(activity, request.adUnitId, new InterstitialAdLoader.Callback() {
            @Override
            public void onLoaded(Object ad) {
                if (!AdSlot.this.destroyed) {
                    AdSlot.this.listener = new LoadedAd(ad);
                }
            }

            @Override
            public void onFailed(LoadAdError error) {
                loadNext(activity);
            }
        });
    }

    public void destroy(Activity activity) {
        this.destroyed = true;
        this.listener = null;
    }

    /** A filled interstitial: shown once, then used up. */
    static final class LoadedAd extends AdLoadingHelper {
        private Object ad;

        LoadedAd(Object ad) {
            this.ad = ad;
        }

        @Override
        public boolean isReady() {
            return this.ad != null;
        }

        @Override
        public void requestAd(Activity activity, final LoadCallback callback) {
            Object shown = this.ad;
            this.ad = null;
            boolean started = shown != null && InterstitialAdLoader.show(shown, activity, () -> { });
            callback.onResult(started);
        }
    }
}
