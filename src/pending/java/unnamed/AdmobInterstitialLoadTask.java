/*
 * A loader step that, through the activity's runOnUiThread, either starts an interstitial ad load
 * or reports failure. With initialized true it copies the ad unit id from the loader's request
 * params, records whether the network looks reachable, passes that flag to AdsInitializer and
 * calls InterstitialAd.load with an InterstitialLoadCallback. With initialized false the task's
 * own callback gets an AdLoadError, and if any load step throws, the loader's callback gets one
 * instead.
 */
package unnamed;

import android.content.Context;

import melvorio.photoeditor.cartoon.ui.activity.DummyActivity;

public final class AdmobInterstitialLoadTask implements AdLoaderStep {
    public final DummyActivity activity;
    public final AdLoadCallback callback;
    public final AdmobInterstitialLoader loader;

    public AdmobInterstitialLoadTask(AdmobInterstitialLoader adLoader, DummyActivity dummyActivity, AdLoadCallback adLoadCallback) {
        this.loader = adLoader;
        this.activity = dummyActivity;
        this.callback = adLoadCallback;
    }

    @Override
    public final void execute(final boolean initialized) {
        // runOnUiThread runs the body at once when already on the UI thread, otherwise it is
        // posted there.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (initialized) {
                    AdmobInterstitialLoadTask.this.loader.getClass();
                    AdmobInterstitialLoader adLoader = AdmobInterstitialLoadTask.this.loader;
                    DummyActivity dummyActivity = AdmobInterstitialLoadTask.this.activity;
                    AdRequestParams adRequestParams = adLoader.requestParams;
                    Context context = dummyActivity.getApplicationContext();
                    try {
                        adLoader.adUnitId = (String) adRequestParams.adUnitId;
                        String str = adLoader.adUnitId;
                        AdRequest.Builder builder = new AdRequest.Builder();
                        boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(context);
                        // networkReady is true when either check reports a connection, and false
                        // only when both fail.
                        if (isNetworkAvailable || ConnectivityUtils.isConnected(context)) {
                            adLoader.networkReady = true;
                        } else {
                            adLoader.networkReady = false;
                        }
                        AdsInitializer.setAdsEnabled(adLoader.networkReady);
                        // The application context, not the activity, is passed to the load call.
                        InterstitialAd.load(context.getApplicationContext(), str, new AdRequest(builder), new InterstitialLoadCallback(adLoader, context));
                        return;
                    } catch (Throwable th) {
                        // Any throwable during load setup is reported to the loader's own callback
                        // rather than this task's callback, and then logged.
                        adLoader.callback.onLoadFailed(context, new AdLoadError("AdmobInterstitial:load exception, please check log", 0));
                        AdListHelper companion = AdListHelper.getInstance();
                        companion.getClass();
                        AdListHelper.logError(th);
                        return;
                    }
                }
                // Reached only when initialized is false, because both paths above return.
                AdmobInterstitialLoadTask.this.callback.onLoadFailed(AdmobInterstitialLoadTask.this.activity, new AdLoadError("AdmobInterstitial:Admob has not been inited or is initing", 0));
            }
        });
    }
}
