/*
 * Gives a served root telemetry configuration this subclass type by copying its five values into a
 * new instance.
 */
package unnamed;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

/** The served root telemetry configuration under the name ConfigParcel uses. */
public class BaseConfigParcel extends RootTelemetryConfiguration {
    public BaseConfigParcel(int version, boolean methodInvocationTelemetryEnabled, boolean methodTimingTelemetryEnabled,
            int batchPeriodMillis, int maxMethodInvocationsInBatch) {
        super(version, methodInvocationTelemetryEnabled, methodTimingTelemetryEnabled, batchPeriodMillis, maxMethodInvocationsInBatch);
    }

    /**
     * Null and instances already of this type come back unchanged, so the cast cannot fail and no
     * copy is made. Any other configuration is rebuilt value by value.
     */
    public static BaseConfigParcel of(RootTelemetryConfiguration config) {
        if (config == null || config instanceof BaseConfigParcel) {
            return (BaseConfigParcel) config;
        }
        return new BaseConfigParcel(config.getVersion(), config.getMethodInvocationTelemetryEnabled(),
                config.getMethodTimingTelemetryEnabled(), config.getBatchPeriodMillis(), config.getMaxMethodInvocationsInBatch());
    }
}
