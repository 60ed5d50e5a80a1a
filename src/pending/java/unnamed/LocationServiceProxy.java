/*
 * Exposes a zza built from a binder and a string as a LocationServiceApi, adding no members of its
 * own.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.location.zza;

public final class LocationServiceProxy extends zza implements LocationServiceApi {

    public LocationServiceProxy(IBinder iBinder, String s) {
        super(iBinder, s);
    }
}
