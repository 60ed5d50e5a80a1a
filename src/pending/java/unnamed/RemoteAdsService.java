/*
 * Binder interface for sending ad requests and configuration to a remote service.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteAdsService extends IInterface {
    boolean zzf(AdRequest2 bundle, String adUnitId, String adFormat);

    void zze(AdRequest2 bundle);

    boolean zzg(AdRequest2 bundle, AdConfig2 metrics);
}
