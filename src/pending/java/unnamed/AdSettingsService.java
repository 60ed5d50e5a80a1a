/*
 * Binder-style interface (it extends IInterface) for controlling an ad. It sets the ad unit and
 * publisher, attaches app event, rewarded, ad and paid-event listeners, and loads and shows with
 * AdRequest2 values. It also sets mute and volume and queries loading state, duration and
 * available adapters.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbmk;
import com.google.android.gms.internal.ads.zzbpq;

import java.util.List;

public interface AdSettingsService extends IInterface {
    float getDuration();

    String getMediationAdapterClassName();

    List getAvailableAdapters();

    void setAdUnitId(String adUnitId);

    void destroy();

    void setMuted(boolean muted);

    void pause();

    void loadAd(String adRequestJson, AdRequest2 adUnitId);

    void setAppEventListener(AppEventListener appEventListener);

    void showAd(AdRequest2 objectWrapper, String s);

    void setRewardedListener(zzbpq rewardedVideoAdListener);

    void setAppMuted(boolean mute);

    void setAppVolume(float volume);

    void setCustomData(String customData);

    void setAdListener(zzbmk adListener);

    void setPublisherId(String publisherId);

    void setOnPaidEventListener(IntPairParcelable onPaidEventListener);

    boolean isLoading();
}
