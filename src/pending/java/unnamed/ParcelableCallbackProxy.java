/*
 * p writes data into a parcel from zza using zzbn.zzc, then sends it through zzd to the binder
 * given to the zzbl constructor.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzbn;

public final class ParcelableCallbackProxy extends zzbl implements v31 {
    public ParcelableCallbackProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public final void p(K71 data) {
        Parcel parcel = zza();
        zzbn.zzc(parcel, data);
        // transaction code 2
        zzd(2, parcel);
    }
}
