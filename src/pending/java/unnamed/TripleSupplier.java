/*
 * Each zzb call reads the three providers in order (first, second, third) and builds a new cZ0
 * from a BX0, an int and a String.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhgr;
import com.google.android.gms.internal.ads.zzhha;

public final class TripleSupplier implements zzhgr
{
    public final zzhha first;
    public final zzhha second;
    public final zzhha third;

    public TripleSupplier(zzhha first, zzhha second, zzhha third)
    {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object zzb()
    {
        BX0 input = (BX0)first.zzb();
        // Unboxing throws NullPointerException if second supplies null.
        int i = ((Integer)second.zzb()).intValue();
        String s = (String)third.zzb();

        return new cZ0(input, i, s);
    }
}
