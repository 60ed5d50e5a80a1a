/*
 * Binder proxy that wraps an IBinder and tags it with the Google Mobile Ads preloader-creator
 * interface descriptor.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzayt;

public final class AdPreloaderCreatorProxy extends zzayt {
    public AdPreloaderCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdPreloaderCreator");
    }
}
