/*
 * Immutable record of a start time, an end time, an enabled flag and a zzhs settings value, all
 * set once by the constructor.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzhs;

public final class LoadMetadata {

    public final long startTime;
    public final long endTime;
    public final boolean enabled;
    public final zzhs settings;

    public LoadMetadata(long startTime, long endTime, boolean enabled, zzhs settings) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
        this.settings = settings;
    }

}
