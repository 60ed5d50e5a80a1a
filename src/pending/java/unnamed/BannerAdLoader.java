/*
 * Loads a banner ad. After zzbde.zza prepares ad flags for the context, BannerLoadTask runs on
 * ClientExecutors.singleExecutor when both zzbfc.zzj and the zzlE ad setting are true; otherwise a
 * zzbuh is built for the BANNER format and request.a, and its zzb reports to the callback.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbde;
import com.google.android.gms.internal.ads.zzbfc;
import com.google.android.gms.internal.ads.zzbuh;

public final class BannerAdLoader {
    public final AdRequestLoader loader;

    public BannerAdLoader(AdRequestLoader loader) {
        this.loader = loader;
    }

    public static void loadBanner(final Context context, final K2 request, final RequestCallback2 callback) {
        v2 adFormat = v2.BANNER;
        zzbde.zza(context);
        if (((Boolean) zzbfc.zzj.zze()).booleanValue() && ((Boolean) AdsSettings.instance.flags.zzb(zzbde.zzlE)).booleanValue()) {
            ClientExecutors.singleExecutor.execute(new BannerLoadTask(context, request, callback));
        } else new zzbuh(context, adFormat, request.a, null).zzb(callback);
    }
}
