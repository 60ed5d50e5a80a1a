/*
 * Creates a rewarded ad for the held context and ad unit id, then starts loading it with the
 * request's a field and the listener. An IllegalStateException during creation or loading is
 * caught and passed to zzbun with a RewardedAd.loadAdManager tag instead of escaping run.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbun;
import com.google.android.gms.internal.ads.zzbxe;

public final class RewardedAdLoadTask implements Runnable {

    public final Context context;
    public final String adUnitId;
    public final AdLoadRequest request;
    public final RewardedLoadListener callback;

    public RewardedAdLoadTask(
            Context context,
            String adUnitId,
            AdLoadRequest request,
            RewardedLoadListener callback
    ){
        this.context =  context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        String adUnitIdentifier = this.adUnitId;
        K2 adRequest = this.request;
        RewardedLoadListener callback = this.callback;

        // Only IllegalStateException is caught here; any other exception still propagates out of
        // run.
        try {
            zzbxe rewardedAd = new zzbxe(context, adUnitIdentifier);

            rewardedAd.zza(adRequest.a, callback);
        } catch (IllegalStateException illegalStateException) {
            zzbun.zza(context).zzh(illegalStateException, "RewardedAd.loadAdManager");
        }
    }
}
