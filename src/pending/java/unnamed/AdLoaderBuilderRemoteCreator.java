/*
 * Turns a binder into a CZ0 for the IAdLoaderBuilderCreator descriptor: a null binder gives null,
 * an instance already in this process is reused, and otherwise a new CZ0 wraps the binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class AdLoaderBuilderRemoteCreator extends dr0 {
    public AdLoaderBuilderRemoteCreator(String descriptor) {
        super(descriptor);
    }

    @Override
    public final Object getRemoteCreator(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
        return queryLocalInterface instanceof CZ0 ? (CZ0) queryLocalInterface : new CZ0(binder);
    }
}
