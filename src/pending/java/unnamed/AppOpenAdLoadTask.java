/*
 * Runnable that loads an app-open ad for one ad unit, using the request's params and the given
 * callback, through the Google Mobile Ads internal loader.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbe;
import com.google.android.gms.internal.ads.zzbun;

public final class AppOpenAdLoadTask implements Runnable {

    public final Context context;
    public final String adUnitId;
    public final AdLoadRequest request;
    public final AppOpenAdLoader.LoadCallback callback;

    public AppOpenAdLoadTask(Context context, String adUnitId, AdLoadRequest request, AppOpenAdLoader.LoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // An IllegalStateException from the load goes, tagged "AppOpenAd.load", to the zzbun
        // handler for this context instead of being rethrown; other exceptions propagate to the
        // caller of run.
        try {
            (new zzbbe(context, adUnitId, request.params, callback)).zza();
        } catch (IllegalStateException e) {
            zzbun.zza(context).zzh(e, "AppOpenAd.load");
        }
    }

}
