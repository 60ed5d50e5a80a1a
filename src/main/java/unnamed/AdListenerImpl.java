/*
 * Forwards banner ad callbacks from the ad SDK to the optional load listener kept on the
 * AdmobBannerHolder, and logs each event. The listener is read from the holder on every callback,
 * so it can be attached or replaced after this object is built, and each callback skips it when it
 * is null. A successful load reports the holder's view with an IndexInfo for its ad unit, then
 * attaches a paid-event listener that passes revenue to AdRevenueReporter.
 */
package unnamed;

import android.content.Context;

import melvorio.photoeditor.cartoon.ui.activity.DummyActivity;

public final class AdListenerImpl extends AdListener {
  public final AdmobBannerHolder holder;
  public final DummyActivity activity;
  public final Context context;

  public AdListenerImpl(AdmobBannerHolder holder, DummyActivity activity, Context context) {
    this.holder = holder;
    this.activity = activity;
    this.context = context;
  }

  @Override
  public final void onAdClicked() {
    super.onAdClicked();
    MathUtils.debugLog("AdmobBanner:onAdClicked");
  }

  @Override
  public final void onAdClosed() {
    super.onAdClosed();
    MathUtils.debugLog("AdmobBanner:onAdClosed");
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError error) {
    super.onAdFailedToLoad(error);
    // The failure is logged below even when no listener is attached, with the same error code and
    // message as the AdLoadError text.
    BaseAd.AdLoadListener listener = this.holder.listener;
    Context context = this.context;
    if (listener != null) {
      String message = "AdmobBanner:onAdFailedToLoad, errorCode : " + error.a + " -> " + error.b;
      AdLoadError loadError = new AdLoadError(message, 0);
      listener.onAdFailedToLoad(context, loadError);
    }

    var helper = AdListHelper.getInstance();
    String logMessage = "AdmobBanner:onAdFailedToLoad errorCode:" + error.a + " -> " + error.b;
    helper.getClass();
    AdListHelper.log(logMessage);
  }

  @Override
  public final void onAdImpression() {
    super.onAdImpression();
    BaseAd.AdLoadListener listener = this.holder.listener;
    if (listener != null) {
      listener.onAdImpression(this.context);
    }

  }

  @Override
  public final void onAdLoaded() {
    super.onAdLoaded();
    AdmobBannerHolder holder = this.holder;
    BaseAd.AdLoadListener listener = holder.listener;
    if (listener != null) {
      AdView adView = holder.adView;
      IndexInfo info = new IndexInfo("A", "B", holder.adUnitId);
      listener.onAdLoaded(this.activity, adView, info);
      BaseAdView bannerView = holder.adView;
      // The paid-event hook is installed only when a listener exists and the view is non-null, so
      // revenue from a banner loaded without a listener is not reported here.
      if (bannerView != null) {
        bannerView.setOnPaidEventListener(new OnPaidEventListener() {
          @Override
          public final void onPaidEvent(AdValue value) {
            AdListenerImpl outer = AdListenerImpl.this;
            Context context = outer.context;
            AdmobBannerHolder holder = outer.holder;
            // Reads holder.adView again when the event fires, and passes an empty string when the
            // view has no response info.
            AdRevenueReporter.reportPaidEvent(context, value, holder.adUnitId,
                holder.adView.getResponseInfo() != null ? holder.adView.getResponseInfo().a() : "", "AdmobBanner",
                holder.placement);
          }
        });
      }
    }

    MathUtils.debugLog("AdmobBanner:onAdLoaded");
  }

  @Override
  public final void onAdOpened() {
    super.onAdOpened();
    var helper = AdListHelper.getInstance();
    Context context = this.context;
    helper.getClass();
    AdListHelper.log("AdmobBanner:onAdOpened");
    AdmobBannerHolder holder = this.holder;
    BaseAd.AdLoadListener listener = holder.listener;
    if (listener != null) {
      listener.onAdOpened(context, new IndexInfo("A", "B", holder.adUnitId));
    }

  }
}
