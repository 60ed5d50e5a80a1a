/*
 * Binder interface (it extends IInterface) for a remote ad object. Callers attach listeners and
 * callbacks; set the ad size, video and ad options, ad unit id and refresh interval; drive the
 * object through loadAd, show, pause, resume and destroy; and query its state and request details.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbaz;
import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.gms.internal.ads.zzbtz;
import com.google.android.gms.internal.ads.zzbuc;
import com.google.android.gms.internal.ads.zzbwi;

public interface AdService extends IInterface {
    void clearAds();

    void destroy();

    void pause();

    void setAdListener(AdEventListener listener);

    void setAppEventListener(ServiceCallback callback);

    void setDisplayListener(ChannelListener listener);

    void setAdSize(AdSizeSpec adSize);

    void setVideoOptions(VideoSettings videoOptions);

    void setAdRequestParams(zzbaz params);

    void setAdMetadataListener(MetadataListener listener);

    void setRewardedListener(RewardListener listener);

    void setNativeAdListener(IntParcelable listener);

    void setImmersiveMode(boolean enabled);

    void setInitializationParams(zzbtz params);

    void setManualImpressions(boolean enabled);

    void setAdOptions(zzbdz options);

    void setAdInspectorListener(InspectorListener listener);

    void setRefreshInterval(long interval);

    void setAdSource(zzbuc source, String name);

    void setCustomData(String data);

    void setAppInfo(zzbwi info);

    void setAdUnitId(String adUnitId);

    void setSessionListener(SessionListener listener);

    void setServiceCallback(AdRequest2 callback);

    void show();

    boolean isLoading();

    boolean isReady();

    boolean isActive();

    boolean isRequestValid(LoadRequest request);

    void setSettings(AdSettings settings);

    /**
     * Several getters are named as counterparts of setters declared above: refresh interval, ad
     * size, app event listener, video options, service callback and ad unit id.
     */
    long getRefreshInterval();

    Bundle getExtras();

    AdSizeSpec getAdSize();

    ServiceCallback getAppEventListener();

    VideoSettings getVideoOptions();

    RequestInfo getAdRequestInfo();

    PaidEventInfo getPaidEventInfo();

    AdRequest2 getServiceCallback();

    String getAdUnitId();

    String getMediationAdapterClassName();

    String getRequestId();

    void resume();

    /**
     * Takes the request together with the callback for the load. isRequestValid accepts the same
     * LoadRequest type.
     */
    void loadAd(LoadRequest request, LoadCallback callback);
}
