/*
 * Telemetry client with a static API built from a factory and a client key; writeTelemetry wraps
 * the data in a TelemetryRequest and sends it as a write request.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.base.zaf;

public final class TelemetryClient extends TelemetryClientBase {
    public static final Keyed API;

    static {
        Keyed.ClientKey apiClientKey = new Keyed.ClientKey<>();
        TelemetryClientFactory telemetryClientFactory = new TelemetryClientFactory();
        API = new Keyed<>("ClientTelemetry.API", telemetryClientFactory, apiClientKey);
    }

    public TelemetryClient(Context context, Keyed api, Keyed.ApiOptions noOptions, TelemetryClientBase.TelemetrySettings settings) {
        super(context, api, noOptions, settings);
    }

    public final Task<Void> writeTelemetry(TelemetryData telemetryData) {
        TaskUtils.TaskBuilder builder = new TaskUtils.TaskBuilder();
        builder.bestEffort = true;
        builder.requestCode = 0;
        builder.features = new Feature[]{zaf.zaa};
        // The later assignment wins, so the request is built with bestEffort false, request code 0
        // and the single feature zaf.zaa.
        builder.bestEffort = false;
        TelemetryRequest telemetryRequest = new TelemetryRequest();
        telemetryRequest.data = telemetryData;
        builder.request = telemetryRequest;
        return doBestEffortWrite(new TelemetryWriteRequest(builder, builder.features, builder.bestEffort, builder.requestCode));
    }
}
