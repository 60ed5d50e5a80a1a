/*
 * Binder proxy built from an IBinder and an interface descriptor through the Play services base
 * class, typed as an AdRequest2.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

public final class ServiceProxy extends zza implements AdRequest2 {
    public ServiceProxy(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }
}
