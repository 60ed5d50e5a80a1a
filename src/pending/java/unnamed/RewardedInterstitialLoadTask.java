/*
 * When run, loads a rewarded interstitial ad: it builds a zzbxp loader for the stored context and
 * ad unit id, then hands it the request data and the callback.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbun;
import com.google.android.gms.internal.ads.zzbxp;

public final class RewardedInterstitialLoadTask implements Runnable {
    @Override
    public final void run() {
        Context context = this.context;
        String str = this.adUnitId;
        AdRequest adRequest = this.request;
        LoadCallback callback = this.callback;
        try {
            zzbxp loader = new zzbxp(context, str);
            loader.zza(adRequest.requestData, callback);
        } catch (IllegalStateException e) {
            zzbun.zza(context).zzh(e, "RewardedInterstitialAd.load");
        }
    }

    public final Context context;
    public final AdRequest request;
    public final String adUnitId;
    public final LoadCallback callback;

    public RewardedInterstitialLoadTask(Context context, String adUnitId, AdRequest adRequest, LoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = adRequest;
        this.callback = callback;
    }
}
