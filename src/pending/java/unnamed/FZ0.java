/*
 * Holds an s91 built from the context and a string resolved through y91.D.c.y. On zza it delivers
 * b through a zzfjp built from c's N61, or straight to s91.zza when c is null.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcaf;
import com.google.android.gms.internal.ads.zzfjp;
import com.google.android.gms.internal.ads.zzgdz;

public final class FZ0 extends WX0 {
    public final s91 a;
    public final String b;
    public final C91 c;

    public FZ0(final Context context, final String s, final String b, final C91 c) {
        super();
        final String resolved = y91.D.c.y(context, s);
        this.a = new s91(context, resolved);
        this.b = b;
        this.c = c;
    }

    @Override
    public final void zza() {
        final String b = this.b;
        final s91 a = this.a;
        final C91 c = this.c;
        // With c present, b goes only through zzfjp, given the same s91 and zzcaf.zze; the return
        // keeps the direct call from running as well.
        if (c != null) {
            final zzgdz zze = zzcaf.zze;
            final N61 source = c.a;
            new zzfjp(source, a, zze, null).zzd(b);
            return;
        }
        a.zza(b);
    }
}
