/*
 * Handles the outcome of loading a full-screen ad for an AdConfig owner. A failure is logged and
 * passed to the owner's callback. A success stores the ad on the owner, attaches content and
 * paid-event listeners, and tells the owner's holder that loading finished.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import melvorio.photoeditor.cartoon.ui.activity.DummyActivity;

public final class AdmobVideoLoadCallback extends AdLoadCallbackBase {
    public final AdConfig owner;
    public final DummyActivity activity;
    public final Context context;

    public AdmobVideoLoadCallback(AdConfig adConfig, Context context, DummyActivity activity) {
        this.owner = adConfig;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(ResponseErrorInfo loadAdError) {
        String message;

        super.onAdFailedToLoad(loadAdError);
        AdListHelper adListHelper = AdListHelper.getInstance();
        message = loadAdError.message;
        String sb = "AdmobVideo:onAdFailedToLoad:" + loadAdError.code + " -> " + message;
        adListHelper.getClass();
        AdListHelper.log(sb);
        AdConfigCallback adConfigCallback = owner.callback;
        if (adConfigCallback != null) {
            int code = loadAdError.code;
            AdLoadError adLoadError = new AdLoadError("AdmobVideo:onAdFailedToLoad errorCode:" + code + " -> " + message, 0);
            adConfigCallback.onLoadFailed(this.context, adLoadError);
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        FullScreenAd fullScreenAd = (FullScreenAd) obj;

        super.onAdLoaded(fullScreenAd);
        // Immersive mode is turned on only from API level 35 up.
        if (Build.VERSION.SDK_INT >= 35) {
            fullScreenAd.setImmersiveMode(true);
        }
        owner.ad = fullScreenAd;
        DummyActivity activity = this.activity;
        Context context = activity.getApplicationContext();
        FullScreenAd adRef = owner.ad;
        FullScreenCallback contentCallback = owner.fullScreenContentCallback;
        // The owner's content callback is created once and reused for every later load.
        if (contentCallback == null) {
            contentCallback = owner.fullScreenContentCallback = new FullScreenCallbackImpl(owner, activity.getApplicationContext(), activity);
        }
        adRef.setFullScreenContentCallback(contentCallback);
        AdListHelper.getInstance().getClass();
        AdListHelper.log("AdmobVideo:onAdLoaded");
        AdConfigCallback adConfigCallback = owner.callback;
        if (adConfigCallback != null) {
            // The holder's display is hidden and its timeout reset before loadListener hears of
            // the load. The paid-event listener, reporting to the owner, is attached only on this
            // path, so with no callback the ad is stored but nobody is told.
            AdRequestInfo info = new AdRequestInfo("A", "RV", owner.adId);
            AdConfigHolder adConfigHolder = adConfigCallback.holder;
            AdDisplay adDisplay = adConfigHolder.display;

            if (adDisplay != null) {
                adDisplay.hide(context);
            }
            if (adConfigHolder.loadListener != null) {
                adConfigHolder.resetTimeout();
                adConfigHolder.loadListener.onAdLoaded(context, info);
            }

            FullScreenAd ad = owner.ad;
            if (ad != null) {
                FirebaseAnalyticsBridge firebaseAnalyticsBridge = new FirebaseAnalyticsBridge();
                firebaseAnalyticsBridge.listener = owner;
                firebaseAnalyticsBridge.context = context;
                ad.setOnPaidEventListener(firebaseAnalyticsBridge);
            }
        }
    }
}
