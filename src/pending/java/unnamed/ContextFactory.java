/*
 * zzb reads a Context from the source on every call and wraps it in a new ContextHolder, so
 * nothing is cached between calls.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzchl;
import com.google.android.gms.internal.ads.zzhgr;

public final class ContextFactory implements zzhgr {
    public final zzchl source;

    public ContextFactory(zzchl source) {
        this.source = source;
    }

    @Override
    public final Object zzb() {
        Context instance = this.source.zza();
        return new ContextHolder(instance);
    }
}
