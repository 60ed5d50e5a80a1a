/*
 * Callback interface with a single method that receives a zzbhk result.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbhk;

public interface ResultListener2
{
    void zzc( zzbhk result );
}
