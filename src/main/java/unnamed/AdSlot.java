package unnamed;

import android.app.Activity;

/**
 * A full-screen ad being loaded for one placement: the requests of its list go to the ad network
 * in order until one fills; that ad becomes {@link #listener}, the one the manager shows. When
 * every request failed, the list's header hears it. Destroying the slot stops the requests left.
 */
public class AdSlot {
    public AdLoadingHelper listener;
    /** The same filled ad, as the open-ad manager reads it. */
    public AdLoadingHelper loadingHelper;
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
        AdRequestEntry request = this.requests.get(this.next++);
        InterstitialAdLoader.load(activity, request.adUnitId, new InterstitialAdLoader.Callback() {
            @Override
            public void onLoaded(Object ad) {
                if (!AdSlot.this.destroyed) {
                    AdSlot.this.listener = AdSlot.this.loadingHelper = new LoadedAd(ad);
                    AdLoadListener header = AdSlot.this.requests.header;
                    if (header != null) {
                        header.onAdLoaded(activity, null, new IndexInfo(null, null, request.adUnitId));
                    }
                }
            }

            @Override
            public void onFailed(LoadAdError error) {
                loadNext(activity);
            }
        });
    }

    /** Starts loading list's requests for activity (same as init). */
    public void setup(Activity activity, HeaderList list, boolean clickLimit) {
        init(activity, list, clickLimit);
    }

    public void destroy(Activity activity) {
        this.destroyed = true;
        this.listener = null;
        this.loadingHelper = null;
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
        public void requestAd(Activity activity, final AdDisplay.LoadCallback callback) {
            Object shown = this.ad;
            this.ad = null;
            boolean started = shown != null && InterstitialAdLoader.show(shown, activity, () -> { });
            callback.onResult(started);
        }
    }
}
