/*
 * Binder interface that exposes an adapter creator and a lite SDK version.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbpq;

public interface AdSdkInfo extends IInterface {
    zzbpq getAdapterCreator();

    LiteSdkVersion getLiteSdkVersion();
}
