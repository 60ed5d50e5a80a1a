/*
 * zzb calls zzdb(1, zza()) on the wrapper that the superclass builds from the given binder and
 * descriptor.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzayt;

public final class RewardedInterstitialBinderProxy extends zzayt implements RemoteLoadCallback {
    @Override
    public final void zzb() {
        zzdb(1, zza());
    }

    public RewardedInterstitialBinderProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
