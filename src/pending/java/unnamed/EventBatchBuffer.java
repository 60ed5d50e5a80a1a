/*
 * Gathers events into one batch under limits, and addEvent tells the caller whether to keep
 * adding. An event is refused if its hour differs from the first event's, or if the running size
 * would reach the limit taken from R21.j, floored at zero. An accepted event is appended with its
 * timestamp and its size is added to the total. When owner.c0().B(null, R21.e1) is true, the size
 * limit is skipped for an empty batch, so one oversized event can still start a batch.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzhs;
import com.google.android.gms.internal.measurement.zzid;

import java.util.ArrayList;
import java.util.Objects;

public final class EventBatchBuffer {
    public zzid batchBuilder;
    public long accumulatedSize;
    public ArrayList events;
    public ArrayList timestamps;
    public final g81 this$0;

    public EventBatchBuffer(g81 owner) {
        Objects.requireNonNull(owner);
        this.this$0 = owner;
    }

    public final boolean addEvent(long j, zzhs zzhsVar) {
        an0.h(zzhsVar);
        if (this.events == null) {
            this.events = new ArrayList();
        }
        if (this.timestamps == null) {
            this.timestamps = new ArrayList();
        }
        // Events in one batch must fall within the same hour
        if (!this.events.isEmpty() && ((zzhs) this.events.get(0)).zzf() / 1000 / 60 / 60 != zzhsVar.zzf() / 1000 / 60 / 60) {
            return false;
        }
        // The limit is checked with the new event included; e.g. with 900 already held, an event
        // of 200 and a limit of 1000, the sum of 1100 is refused.
        long jZzcn = this.accumulatedSize + zzhsVar.zzcn();
        g81 owner = this.this$0;
        if (owner.c0().B(null, R21.e1)) {
            if (!this.events.isEmpty()) {
                owner.c0();
                if (jZzcn >= Math.max(0, ((Integer) R21.j.a(null)).intValue())) {
                    return false;
                }
            }
        } else {
            owner.c0();
            if (jZzcn >= Math.max(0, ((Integer) R21.j.a(null)).intValue())) {
                return false;
            }
        }
        // State changes only after every check has passed, so a refused event leaves the batch as
        // it was.
        this.accumulatedSize = jZzcn;
        this.events.add(zzhsVar);
        this.timestamps.add(Long.valueOf(j));
        int size = this.events.size();
        owner.c0();
        // True means there is room for more events; false means this event brought the batch to
        // the count limit from R21.k, floored at 1, though the event itself was kept.
        return size < Math.max(1, ((Integer) R21.k.a(null)).intValue());
    }
}
