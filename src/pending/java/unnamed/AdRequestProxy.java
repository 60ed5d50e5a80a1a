/*
 * Client side of RemoteAdsService over a binder. Each call starts a parcel from zza, writes the
 * request and any extra arguments in order, and sends it under its own code: 2 for zze, 1 for zzf
 * and 3 for zzg.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzayt;
import com.google.android.gms.internal.ads.zzayv;

public final class AdRequestProxy extends zzayt implements RemoteAdsService {
    public AdRequestProxy(IBinder binder, String descriptor) {
        super(
                binder,
                descriptor
        );
    }

    @Override
    public final void zze(wX request) throws RemoteException {
        Parcel data = zza();
        zzayv.zzg(data, request);
        zzdb(2, data);
    }

    @Override
    public final boolean zzf(wX request, String placementId, String fallbackId) throws RemoteException {
        Parcel data = zza();
        zzayv.zzg(data, request);
        data.writeString(placementId);
        data.writeString(fallbackId);
        // zzf and zzg read a boolean from the reply and recycle the reply before returning. zze
        // sends through zzdb and reads no reply.
        Parcel reply = zzda(1, data);
        boolean result = zzayv.zzh(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean zzg(wX request, mV0 config) throws RemoteException {
        Parcel data = zza();
        zzayv.zzg(data, request);
        zzayv.zze(data, config);
        Parcel reply = zzda(3, data);
        boolean result = zzayv.zzh(reply);
        reply.recycle();
        return result;
    }
}
