/*
 * Callable that wraps the holder's config in a new zzt each time it runs, so the config is read at
 * call time rather than at construction.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzt;

import java.util.concurrent.Callable;

public final class ConfigSnapshotCallable implements Callable {
    public final ConfigHolder holder;

    public ConfigSnapshotCallable(ConfigHolder configHolder) {
        this.holder = configHolder;
    }

    @Override
    public final Object call() {
        return new zzt(this.holder.config);
    }
}
