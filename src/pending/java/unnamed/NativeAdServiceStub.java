/*
 * Implements the ad-loader service stub by accepting every configuration call and ignoring it,
 * with two exceptions. zzl keeps the given ServiceCallback, and zze returns a new
 * NativeAdServiceBinder built around this stub.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbge;
import com.google.android.gms.internal.ads.zzbhn;
import com.google.android.gms.internal.ads.zzbhq;
import com.google.android.gms.internal.ads.zzbht;
import com.google.android.gms.internal.ads.zzbhw;
import com.google.android.gms.internal.ads.zzbia;
import com.google.android.gms.internal.ads.zzbid;
import com.google.android.gms.internal.ads.zzbmp;
import com.google.android.gms.internal.ads.zzbmy;

public final class NativeAdServiceStub extends AbstractServiceStub {
    /**
     * Last callback passed to zzl. It is null until zzl is called and is replaced, not added to,
     * on each later call.
     */
    public ServiceCallback callback;

    @Override
    public final AdLoaderBinder zze() {
        // Each call creates a new binder, and every such binder wraps this same stub instance.
        return new NativeAdServiceBinder(this);
    }

    @Override
    public final void zzf(zzbhn zzbhn) {
    }

    @Override
    public final void zzg(zzbhq zzbhq) {
    }

    @Override
    public final void zzh(String str, zzbhw zzbhw, zzbht zzbht) {
    }

    @Override
    public final void zzi(zzbmy zzbmy) {
    }

    @Override
    public final void zzj(zzbia zzbia, AdSize adSize) {
    }

    @Override
    public final void zzk(zzbid zzbid) {
    }

    @Override
    public final void zzl(ServiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void zzm(ViewOptions viewOptions) {
    }

    @Override
    public final void zzn(zzbmp zzbmp) {
    }

    @Override
    public final void zzo(zzbge zzbge) {
    }

    @Override
    public final void zzp(PublisherOptions publisherOptions) {
    }

    @Override
    public final void zzq(LoaderCorrelator correlator) {
    }
}
