/*
 * Runnable that sends default event parameters to the measurement service held by the host. With
 * no service it logs a warning and returns. When the SEND_DEFAULT_PARAMS preference is on, it goes
 * through host.sendEvent and passes null instead of the params when clearParams is set. Otherwise
 * it hands the bundle straight to the service and marks the parameters sent, logging a
 * RemoteException instead of throwing it.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

public final class EventRunnable implements Runnable {
    public final Bundle bundle;
    public final SessionData2 callback;
    public final boolean clearParams;
    public final AppMeasurementHost host;
    public final EventParams adEvent;

    public EventRunnable(AppMeasurementHost host, SessionData2 session, boolean clearParams, EventParams params, Bundle bundle) {
        this.callback = session;
        this.clearParams = clearParams;
        this.adEvent = params;
        this.bundle = bundle;
        Objects.requireNonNull(host);
        this.host = host;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AppMeasurementHost host = this.host;
        // The service is read once into a local, so the null check and the calls below use the
        // same reference.
        AppMeasurementService service = host.service;
        ConsentManager manager = (ConsentManager) host.owner;
        if (service == null) {
            ConsentLogger logger = manager.logger;
            // The logger is initialized before it is used for the warning.
            ConsentManager.ensureInitialized(logger);
            logger.errors.warn("Failed to send default event parameters to service");
            return;
        }
        if (manager.preferences.getBoolean(null, ProviderList.SEND_DEFAULT_PARAMS)) {
            // clearParams true sends null, so the service gets no parameter set rather than the
            // stored one.
            host.sendEvent(service, this.clearParams ? null : this.adEvent, this.callback);
        } else {
            try {
                service.setDefaultParameters(this.bundle, this.callback);
                // markSent runs only after setDefaultParameters returns without throwing.
                host.markSent();
            } catch (RemoteException e2) {
                ConsentLogger logger = manager.logger;
                ConsentManager.ensureInitialized(logger);
                logger.errors.logError(e2, "Failed to send default event parameters to service");
            }
        }
    }
}
