/*
 * Pairs a string key with the SystemClock.elapsedRealtime reading taken at construction, a
 * monotonic clock that wall-clock changes do not affect.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class TimedKey {
    public final String key;
    public final long createdAt;

    public TimedKey(g81 owner, String str) {
        Objects.requireNonNull(owner);
        this.key = str;
        ((vB) owner.m()).getClass();
        this.createdAt = SystemClock.elapsedRealtime();
    }

}
