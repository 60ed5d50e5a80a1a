/*
 * Binder stub for a location listener. Incoming transactions with code 1 are unpacked into a
 * Location and passed to zzd. zzb turns a binder into a listener, returning the local object when
 * one exists in the same process and a proxy otherwise.
 */
package unnamed;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.location.zzb;
import com.google.android.gms.internal.location.zzc;

public abstract class LocationListenerStub extends zzb implements ILocationListener {
    public LocationListenerStub() {
        super("com.google.android.gms.location.ILocationListener");
    }

    public static ILocationListener zzb(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.ILocationListener");
        return queryLocalInterface instanceof ILocationListener ? (ILocationListener) queryLocalInterface : new LocationListenerProxy(iBinder, "com.google.android.gms.location.ILocationListener");
    }

    @Override
    public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Any other code returns false, which tells the binder framework the transaction was not
        // handled here.
        if (i != 1) {
            return false;
        }
        zzd(zzc.zzb(parcel, Location.CREATOR));
        return true;
    }
}
