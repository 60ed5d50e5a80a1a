/*
 * Builds a new DatabaseHelper on each get call from the supplier's context, a fixed database name
 * and DatabaseHelper.SCHEMA_VERSION.
 */
package unnamed;

import android.content.Context;

public final class DatabaseHelperFactory implements Factory {
    public final ConstantSupplier contextProvider;

    public DatabaseHelperFactory(ConstantSupplier contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The context is read from the supplier on each call, not at construction.
        return new DatabaseHelper((Context) this.contextProvider.value, "com.google.android.datatransport.events", DatabaseHelper.SCHEMA_VERSION);
    }
}
