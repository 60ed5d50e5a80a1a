/*
 * Client-side binder proxy for a remote ad manager creator interface; newAdManager becomes a
 * single parcel transaction.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzayt;
import com.google.android.gms.internal.ads.zzayv;
import com.google.android.gms.internal.ads.zzbpq;

public final class AdManagerCreatorProxy extends zzayt {
    public AdManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }

    public final IBinder newAdManager(ObjectWrapper wrapper, AdSize adSizeParcel, String adUnitId, zzbpq remoteInterface, int clientJarVersion) throws RemoteException {
        // Arguments are written in the exact order the remote side reads them, including a fixed
        // int before clientJarVersion, so reordering breaks the call. The result is the strong
        // binder read from the reply to transaction 2, and the reply parcel is recycled after that
        // read.
        Parcel data = zza();
        zzayv.zzg(data, wrapper);
        zzayv.zze(data, adSizeParcel);
        data.writeString(adUnitId);
        zzayv.zzg(data, remoteInterface);
        data.writeInt(252530000);
        data.writeInt(clientJarVersion);
        Parcel reply = zzda(2, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        reply.recycle();
        return readStrongBinder;
    }
}
