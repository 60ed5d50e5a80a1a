/*
 * Provider whose type, fixed at construction, decides what zzb() builds. Type 0 builds a
 * ContextListService from the context, a list and a config read from the provider. Every other
 * type builds a TaskHost from the context, the provider's value and a further value.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzchl;
import com.google.android.gms.internal.ads.zzchz;
import com.google.android.gms.internal.ads.zzcko;
import com.google.android.gms.internal.ads.zzdso;
import com.google.android.gms.internal.ads.zzepn;
import com.google.android.gms.internal.ads.zzffu;
import com.google.android.gms.internal.ads.zzhgr;
import com.google.android.gms.internal.ads.zzhha;

import java.util.List;

public final class ServiceFactory implements zzhgr {
    public final int type;
    public final zzchl contextSource;
    public final zzhha provider;

    public ServiceFactory(zzchl contextSource, zzhha provider, int i) {
        this.type = i;
        this.contextSource = contextSource;
        this.provider = provider;
    }

    @Override
    public final Object zzb() {
        switch (type) {
            case 0: {
                Context context = this.contextSource.zza();
                zzcko.zza();
                List list = zzepn.zzc();
                // Type 0 casts the provider to zzchz and calls zza() rather than zzb(), so for
                // this type the provider must be a zzchz.
                ServiceConfig config = ((zzchz) this.provider).zza();
                return new ContextListService(context, list, config);
            }
            default:
                // Every non-zero type takes this branch and casts the provider's value to zzdso.
                return new TaskHost(this.contextSource.zza(), (zzdso) this.provider.zzb(), zzffu.zzc());
        }
    }
}
