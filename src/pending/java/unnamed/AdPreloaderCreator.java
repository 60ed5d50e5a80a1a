/*
 * Turns a binder into the ad preloader creator interface. It returns the local object when the
 * binder is in the same process and a proxy around the binder otherwise.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class AdPreloaderCreator extends RemoteCreatorBase {
    public AdPreloaderCreator(String str) {
        super(str);
    }

    @Override
    public final Object getRemoteCreator(IBinder iBinder) {
        // A null binder yields null, so callers must handle a missing service.
        if (iBinder == null) {
            return null;
        }
        // Prefer the in-process implementation, otherwise wrap the remote binder
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdPreloaderCreator");
        return queryLocalInterface instanceof AdPreloaderCreatorProxy ? (AdPreloaderCreatorProxy) queryLocalInterface : new AdPreloaderCreatorProxy(iBinder);
    }
}
