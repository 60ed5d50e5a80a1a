/*
 * EventListener that passes each event's origin, name, params and timestamp on to the wrapped zzda
 * listener through zze. A RemoteException from that call is caught. When the service has a consent
 * manager, the exception is logged through its logger; with no manager it is dropped.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzda;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class MeasurementEventForwarder implements EventListener {
    public final AppMeasurementDynamiteService service;
    public final zzda listener;

    public MeasurementEventForwarder(AppMeasurementDynamiteService service, zzda listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        try {
            listener.zze(origin, name, params, timestamp);
        } catch (RemoteException e) {
            ConsentManager consentManager = this.service.consentManager;
            if (consentManager != null) {
                ConsentLogger logger = consentManager.logger;
                ConsentManager.checkInitialized(logger);
                logger.errorSink.log(e, "Event listener threw exception");
            }
        }
    }
}
