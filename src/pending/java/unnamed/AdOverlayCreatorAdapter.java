/*
 * Creates an ad overlay for an AdActivity through a RemoteLoader. loadLocal only reports the load
 * under ad_overlay, and loadRemote asks the module entry, passing the wrapped activity.
 * createAdOverlay uses an SDK setting to choose between a creator loaded from a dynamic module and
 * the broker's local creator.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.internal.ads.zzbcv;
import com.google.android.gms.internal.ads.zzbde;
import com.google.android.gms.internal.ads.zzbtp;
import com.google.android.gms.internal.ads.zzbtq;
import com.google.android.gms.internal.ads.zzbts;
import com.google.android.gms.internal.ads.zzbtt;
import com.google.android.gms.internal.ads.zzbun;

import java.util.Objects;

public final class AdOverlayCreatorAdapter extends RemoteLoader
{
    public final AdActivity activity;
    public final LoadOwner broker;
    
    public AdOverlayCreatorAdapter(final LoadOwner broker, final AdActivity activity) {
        this.activity = activity;
        Objects.requireNonNull(broker);
        this.broker = broker;
    }
    
    @Override
    public final Object loadLocal() {
        LoadOwner.reportLoad(this.activity, "ad_overlay");
        return null;
    }
    
    @Override
    public final Object loadRemote(final ModuleEntry moduleEntry) {
        return moduleEntry.zzn(new ObjectWrapper<>(this.activity));
    }
    
    @Override
    public final Object createAdOverlay() {
        final AdActivity adActivity = this.activity;
        // zzbde.zza is called with the activity before the zzle flag is read from
        // AdsSettings.sdk.settings; a true value selects the dynamic module path.
        zzbde.zza(adActivity);
        final zzbcv zzle = zzbde.zzle;
        final boolean booleanValue = (Boolean)AdsSettings.sdk.settings.zzb(zzle);
        final LoadOwner broker = this.broker;
        zzbtq overlay;
        if (booleanValue) {
            try {
                final ObjectWrapper wrapper = new ObjectWrapper<>(adActivity);
                zzbtt creator;
                try {
                    creator = zzbts.zzb((IBinder)DynamiteModuleLoader.loadModule(adActivity).instantiate("com.google.android.gms.ads.ChimeraAdOverlayCreatorImpl"));
                }
                catch (final Exception ex) {
                    // Any failure to load or instantiate is wrapped in WrappedException, so the
                    // outer multi-catch handles it together with remote errors.
                    throw new WrappedException(ex);
                }
                return zzbtp.zzI(creator.zze(wrapper));
            }
            catch (final RemoteException | WrappedException | NullPointerException ex) {
                (broker.reporter = zzbun.zza(adActivity.getApplicationContext())).zzh(ex, "ClientApiBroker.createAdOverlay");
                // On any caught failure, a reporter for the application context is stored on the
                // broker and given the exception, and null is returned instead of an overlay.
                overlay = null;
            }
        }
        else {
            overlay = broker.creator.zza(adActivity);
        }
        return overlay;
    }
}
