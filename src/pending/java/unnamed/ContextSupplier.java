/*
 * Supplies a new HeartbeatData, built from the stored context and package name, on each call to
 * get; nothing is cached between calls.
 */
package unnamed;

import android.content.Context;

public final class ContextSupplier implements ProvidedValue {
    public final Context context;
    public final String packageName;

    public ContextSupplier(Context context, String str) {
        this.context = context;
        this.packageName = str;
    }

    @Override
    public final Object get() {
        return new HeartbeatData(this.context, this.packageName);
    }
}
