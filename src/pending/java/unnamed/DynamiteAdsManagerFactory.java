/*
 * Provides three ways for a RemoteLoader to get an H5 ads manager. It can return a local stub,
 * build a manager from a supplied module entry, or load the DynamiteH5AdsManagerCreatorImpl class
 * from the dynamite module and ask it for one. Both manager paths wrap the stored context in a Jh0
 * and wrap the listener in a zzblb proxy. Both also pass the remote dependency and the same
 * integer constant.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzblb;
import com.google.android.gms.internal.ads.zzblj;
import com.google.android.gms.internal.ads.zzblk;
import com.google.android.gms.internal.ads.zzblo;
import com.google.android.gms.internal.ads.zzbpm;

import java.util.Objects;

public final class DynamiteAdsManagerFactory extends RemoteLoader {
    public final Context context;
    public final zzbpm remoteDependency;
    public final AdRequestListener listener;

    public DynamiteAdsManagerFactory(LoadOwner loaderCallbacks, Context context, zzbpm remoteDependency, AdRequestListener loaderListener) {
        super();
        this.context = context;
        this.remoteDependency = remoteDependency;
        this.listener = loaderListener;
        // The callbacks are only checked for null and are not kept.
        Objects.requireNonNull(loaderCallbacks);
    }

    @Override
    public final Object createStub() {
        return new zzblo();
    }

    @Override
    public final Object createRemoteManager(ModuleEntry versionInfo) {
        Jh0<Context> wrappedContext = new Jh0<>(this.context);
        zzblb adCallbackProxy = new zzblb(this.listener);
        return versionInfo.createManager(
                wrappedContext,
                this.remoteDependency,
                252530000,
                adCallbackProxy);
    }

    @Override
    public final Object loadRemoteManager() {
        Jh0<Context> wrappedContext = new Jh0<>(this.context);
        zzblk creatorProxy;
        try {
            // Any exception here, including the module failing to load or lacking that class,
            // makes this method return null.
            creatorProxy = zzblj.zzb((IBinder) DynamiteModuleLoader.load(this.context).createInstance("com.google.android.gms.ads.DynamiteH5AdsManagerCreatorImpl"));
        } catch (Exception e) {
            // Any failure while loading the creator means no manager is available
            return null;
        }
        try {
            return creatorProxy.zze(
                    wrappedContext, this.remoteDependency, 252530000, new zzblb(this.listener)
            );
        } catch (RemoteException | NullPointerException ignored) {
        }
        return null;
    }
}
