/*
 * Sends throttled telemetry records about API requests through a TelemetryClient keyed by the
 * measurement:api name. logRequest is synchronized and compares elapsed time since boot with
 * lastLogTime, where -1 means nothing has been logged yet.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class MeasurementApiLogger {
    public static MeasurementApiLogger instance;
    public final TelemetryClient apiClient;
    public final ConsentManager config;
    public final AtomicLong lastLogTime = new AtomicLong(-1L);

    public MeasurementApiLogger(Context context, ConsentManager config) {
        KeyWrapper measurementApiKey = new KeyWrapper("measurement:api");
        this.apiClient = new TelemetryClient(context, TelemetryClient.API, measurementApiKey, TelemetryClientBase.TelemetrySettings.DEFAULT_SETTINGS);
        this.config = config;
    }

    /**
     * Sends a record when nothing was logged yet or when more than 1,800,000 ms have passed; at
     * 1,000,000 ms after a log at 0, nothing is sent. lastLogTime is not written here;
     * TaskFailureHandler receives this logger and the time of the attempt.
     */
    public final synchronized void logRequest(long requestTime, int statusCode, int apiMethod, long logTime) {
        this.config.clock.getClass();
        long currentTime = SystemClock.elapsedRealtime();
        AtomicLong lastLogTime = this.lastLogTime;
        // logs at most once every 30 minutes
        if (lastLogTime.get() == -1L || currentTime - lastLogTime.get() > 1800000L) {
            List list = Arrays.asList(new ParcelableStateData[]{new ParcelableStateData(36301, statusCode, 0, requestTime, logTime, null, null, 0, apiMethod)});
            this.apiClient.writeTelemetry(new TelemetryPayload(0, list)).addListener(new TaskFailureHandler(this, currentTime));
        }
    }
}
