/*
 * Holds two Play services ads objects, unchanged, as one AdLoadStep value with no behavior.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbgm;
import com.google.android.gms.internal.ads.zzbhj;

public final class AdLoadParams implements AdLoadStep {
  public final zzbgm adResponse;
  public final zzbhj adConfig;

  public AdLoadParams(zzbgm adResponse, zzbhj adConfig) {
    this.adResponse = adResponse;
    this.adConfig = adConfig;
  }
}
