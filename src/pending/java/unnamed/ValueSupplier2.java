/*
 * Returns the wrapped ValueHolder's value each time zzb is called, reading the field at call time
 * rather than once.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhgr;

public final class ValueSupplier2 implements zzhgr {
    public final ValueHolder source;

    public ValueSupplier2(ValueHolder valueHolder) {
        this.source = valueHolder;
    }

    @Override
    public final Object zzb() {
        return this.source.value;
    }
}
