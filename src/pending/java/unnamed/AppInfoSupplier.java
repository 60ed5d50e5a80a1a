/*
 * Provider that builds a new AiCartoonInput on each zzb() call. It takes a context from
 * contextSource and values from four zzhha providers, casting them to Long, PackageInfo,
 * ContextHolder and ScheduledExecutorService.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.android.gms.internal.ads.zzchl;
import com.google.android.gms.internal.ads.zzhgr;
import com.google.android.gms.internal.ads.zzhha;

import java.util.concurrent.ScheduledExecutorService;

public final class AppInfoSupplier implements zzhgr {
    public final zzchl contextSource;
    public final zzhha longValueProvider;
    public final zzhha packageInfoProvider;
    public final zzhha holderProvider;
    public final zzhha executorProvider;

    public AppInfoSupplier(zzchl contextSource, zzhha longValueProvider, zzhha packageInfoProvider, zzhha holderProvider, zzhha executorProvider) {
        this.contextSource = contextSource;
        this.longValueProvider = longValueProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.holderProvider = holderProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object zzb() {
        Context context = this.contextSource.zza();
        // Providers are read in argument order: long, package info, holder, executor. A provider
        // yielding another type throws ClassCastException, and a null from the long provider
        // throws NullPointerException on unboxing.
        return new AiCartoonInput(context, ((Long) this.longValueProvider.zzb()).longValue(), (PackageInfo) this.packageInfoProvider.zzb(), (ContextHolder) this.holderProvider.zzb(), (ScheduledExecutorService) this.executorProvider.zzb());
    }
}
