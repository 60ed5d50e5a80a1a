/*
 * Client-side binder proxy for an ad requester. zzg writes the request data into a parcel and
 * sends it to the remote binder as transaction 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzayt;
import com.google.android.gms.internal.ads.zzayv;

public final class ProxyAdRequester extends zzayt implements AdRequesterBinder {
    public ProxyAdRequester(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void zzg(AdRequestData adRequestData) {
        Parcel parcel = zza();
        zzayv.zze(parcel, adRequestData);
        zzdb(1, parcel);
    }
}
