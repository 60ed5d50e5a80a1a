/*
 * Deferred task that takes a handler from service.m.n() and calls its r and s. It then gets data
 * from H(false) and passes F a new w61 built from the handler, name, origin, that data, the
 * enabled flag and the callback.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzcu;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class SetMeasurementPropertyRunnable implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final zzcu callback;
    public final String name;
    public final String origin;
    public final boolean enabled;

    /**
     * Only stores the arguments; nothing touches the service until run.
     */
    public SetMeasurementPropertyRunnable(AppMeasurementDynamiteService service, zzcu callback, String name, String origin, boolean enabled) {
        this.callback = callback;
        this.name = name;
        this.origin = origin;
        this.enabled = enabled;
        this.service = service;
    }

    @Override
    public final void run() {
        Y61 handler = this.service.m.n();
        handler.r();
        handler.s();
        K81 data = handler.H(false);
        boolean enabled = this.enabled;
        zzcu callback = this.callback;
        String name = this.name;
        String origin = this.origin;
        handler.F(new w61(handler, name, origin, data, enabled, callback));
    }
}
