/*
 * Holds a type, a start and end time, and two pending intents, and picks which intent to hand out
 * for the given options.
 */
package unnamed;

import android.app.PendingIntent;

import java.util.HashMap;

public final class PendingIntentPair {
    public final PendingIntent primaryIntent;

    public final int type;

    public final long startTime;

    public final long endTime;

    public final PendingIntent secondaryIntent;

    public boolean isSent = false;

    public PendingIntentPair(int i, long j, long j2, PendingIntent pendingIntent, PendingIntent pendingIntent2, PendingIntent pendingIntent3, PendingIntent pendingIntent4, HashMap hashMap) {
        this.type = i;
        this.startTime = j;
        this.endTime = j2;
        this.primaryIntent = pendingIntent2;
        this.secondaryIntent = pendingIntent4;
    }

    /**
     * Returns primaryIntent whenever it is non-null. Otherwise it returns secondaryIntent only if
     * options.a is true and startTime is not after endTime, so with startTime 5 and endTime 3 the
     * result is null.
     */
    public final PendingIntent getPendingIntent(PendingIntentOptions options) {
        if (this.primaryIntent != null) {
            return this.primaryIntent;
        }
        if (options.a && this.startTime <= this.endTime) {
            return this.secondaryIntent;
        }
        return null;
    }
}
