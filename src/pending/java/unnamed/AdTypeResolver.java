/*
 * Maps the config's adFormat string to an ad initiator constant in two steps: first the string to
 * a code from 0 to 3, then the code to a constant. Any unrecognised format becomes -1 and then
 * AD_INITIATER_UNSPECIFIED. The matching is exact and case-sensitive, and a null adFormat makes
 * the string switch throw NullPointerException. The chosen constant is passed to zzhgz.zzb before
 * it is returned.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbcj$zza$zza;
import com.google.android.gms.internal.ads.zzhgr;
import com.google.android.gms.internal.ads.zzhgz;

public final class AdTypeResolver implements zzhgr
{
    public final AdConfig config;

    public AdTypeResolver(AdConfig adConfig) {
        super();
        this.config = adConfig;
    }

    @Override // com.google.android.gms.internal.ads.zzhgr
    public final Object zzb() {
        final AdConfig adConfig = this.config;
        final String format = adConfig.adFormat;
        int n;
        // For example, "REWARDED" gives 3, which maps to REWARD_BASED_VIDEO_AD, while "rewarded"
        // falls through to -1.
        switch (format) {
            case "NATIVE": {
                n = 2;
                break;
            }
            case "INTERSTITIAL": {
                n = 1;
                break;
            }
            case "REWARDED": {
                n = 3;
                break;
            }
            case "BANNER": {
                n = 0;
                break;
            }
            default: {
                n = -1;
                break;
            }
        }
        zzbcj$zza$zza initiator;
        switch (n) {
            // The default branch covers the -1 code from the first switch.
            default: {
                initiator = zzbcj$zza$zza.AD_INITIATER_UNSPECIFIED;
                break;
            }
            case 3: {
                initiator = zzbcj$zza$zza.REWARD_BASED_VIDEO_AD;
                break;
            }
            case 2: {
                initiator = zzbcj$zza$zza.AD_LOADER;
                break;
            }
            case 1: {
                initiator = zzbcj$zza$zza.INTERSTITIAL;
                break;
            }
            case 0: {
                initiator = zzbcj$zza$zza.BANNER;
                break;
            }
        }
        zzhgz.zzb(initiator);
        return initiator;
    }
}
