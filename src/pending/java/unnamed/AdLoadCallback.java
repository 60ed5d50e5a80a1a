/*
 * Passes two callbacks on to an AdListener. zzb reports a failure by converting the AdError into a
 * LoadAdError, and zzc reports success by passing the stored ad. Both do nothing without a
 * listener, and zzc also needs a non-null ad.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbmz;

public final class AdLoadCallback extends AdCallback2 {
        public final AdListener listener;

        public final zzbmz ad;

        public AdLoadCallback(AdListener listener, zzbmz ad) {
                this.listener = listener;
                this.ad = ad;
        }

        @Override
        public final void zzb(AdError adError) {
                AdListener adListener = this.listener;
                if (adListener != null) {
                        adListener.onAdFailedToLoad(adError.toLoadAdError());
                }
        }

        @Override
        public final void zzc() {
                zzbmz loadedAd;
                AdListener adListener = this.listener;
                if (adListener != null && (loadedAd = this.ad) != null) {
                        adListener.onAdLoaded(loadedAd);
                }
        }
}
