/*
 * Receives the ad SDK's init result for one banner load and finishes the work on the activity's UI
 * thread. If the SDK is not ready, the error goes to the listener given to this loader. Otherwise
 * a BannerAdView is built in the application context, set up from the holder's config and size,
 * loaded and given a listener. Any throwable during that setup goes to the holder's own listener
 * and to AdListHelper, so it does not escape the Runnable.
 */
package unnamed;

import android.content.Context;

import melvorio.photoeditor.cartoon.ui.activity.DummyActivity;

public final class AdmobBannerLoader implements AdLoaderStep {
    public final AdmobBannerHolder holder;
    public final DummyActivity activity;
    public final AdLoadListener listener;

    public AdmobBannerLoader(AdmobBannerHolder holder, DummyActivity activity, AdLoadListener listener) {
        this.holder = holder;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onInitResult(final boolean initialized) {
        // Posting keeps view creation on the UI thread, whichever thread delivers the result.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (!initialized) {
                    // AdMob 未初始化，回调错误
                    AdLoadListener loadListener = listener;
                    if (loadListener != null) {
                        AdLoadError error = new AdLoadError("AdmobBanner:Admob has not been inited or is initing", 0);
                        loadListener.onError(activity, error);
                    }
                    return;
                }

                AdmobBannerHolder holder = AdmobBannerLoader.this.holder;
                AdRequestParams config = holder.config;
                Context applicationContext = activity.getApplicationContext();

                try {
                    // When both checks fail, AdUnitIds is switched off before the view is built,
                    // and loading still goes ahead.
                    if (!ChannelFactory.isSupported(applicationContext) && !ConnectivityUtils.isAvailable(applicationContext)) {
                        AdUnitIds.setEnabled(false);
                    }

                    // 创建 AdView
                    holder.adView = new BannerAdView(applicationContext.getApplicationContext());
                    // The unit id comes from config.unitId and is kept on the holder as well as
                    // set on the view.
                    holder.adUnitId = (String) config.unitId;
                    holder.adView.setAdUnitId(holder.adUnitId);

                    // 设置广告尺寸
                    holder.adView.setAdSize(holder.getAdSize(activity));

                    // 构建请求并加载
                    BannerAdRequest.Builder builder = new BannerAdRequest.Builder();
                    holder.adView.loadAd(new BannerAdRequest(builder));

                    // 设置监听器
                    holder.adView.setAdListener(new AdListenerImpl(holder, activity, applicationContext));

                } catch (Throwable t) {
                    // 捕获异常并回调错误
                    AdLoadListener loadListener = holder.listener;
                    // Setup errors go to holder.listener, a separate field from the listener this
                    // loader was given.
                    if (loadListener != null) {
                        AdLoadError error = new AdLoadError("AdmobBanner:load exception, please check log", 0);
                        loadListener.onError(applicationContext, error);
                    }

                    AdListHelper.getInstance().getClass();
                    AdListHelper.report(t);
                }
            }
        });
    }
}
