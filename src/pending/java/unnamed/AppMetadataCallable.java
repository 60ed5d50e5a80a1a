/*
 * Callable whose call() wraps a new AppMetadataFunction, built from the stored source and name, in
 * a zzu under the name "internal.appMetadata".
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzu;

import java.util.concurrent.Callable;

public final class AppMetadataCallable implements Callable {
    public final AppMetadataSource source;
    public final String name;

    public AppMetadataCallable(AppMetadataSource source, String name) {
        this.source = source;
        this.name = name;
    }

    @Override
    public final Object call() {
        return new zzu("internal.appMetadata", new AppMetadataFunction(this.source, this.name));
    }
}
