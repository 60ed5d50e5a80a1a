/*
 * Maps stream timestamps onto a timeline that starts at a (microseconds), learning the offset b
 * from the first timestamp it sees and keeping the last input in c. The value Long.MIN_VALUE + 1
 * marks unset throughout, and b and c rely on 90,000 ticks per second with a 2^33-tick wrap.
 */
package unnamed;

public final class MediaTimestampAdjuster {

    public final ThreadLocal<Long> d = new ThreadLocal<>();
    public long c;
    public long b;
    public long a;

    public MediaTimestampAdjuster(long j) {
        e(j);
    }

    /**
     * The first timestamp fixes b = a - j. Example: a = 1,000,000 and j = 5,000 give b = 995,000,
     * so later inputs map to j + 995,000.
     */
    public final synchronized long a(long j) {
        boolean z = true;
        if (j == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        synchronized (this) {
            if (this.b == -9223372036854775807L) {
                z = false;
            }
        }
        if (!z) {
            long j2 = this.a;
            if (j2 == 9223372036854775806L) {
                // A start of Long.MAX_VALUE - 1 means the start comes from this thread's value in
                // d.
                j2 = this.d.get().longValue();
            }
            this.b = j2 - j;
            notifyAll();
        }
        this.c = j;
        return this.b + j;
    }

    public final synchronized long d() {
        long j = this.a;
        return (j == Long.MAX_VALUE || j == 9223372036854775806L) ? -9223372036854775807L : j;
    }

    public final synchronized void e(long j) {
        long j2 = j;
        this.a = j;
        // Long.MAX_VALUE as the start means no adjustment, so the offset is 0.
        this.b = j2 == Long.MAX_VALUE ? 0L : -9223372036854775807L;
        this.c = -9223372036854775807L;
    }

    public final synchronized long b(long j) {
        if (j == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long j2 = this.c;
        if (j2 != -9223372036854775807L) {
            long j3 = (j2 * 90000) / 1000000;
            // Picks the wrap period nearest the last timestamp. Example: last at 2^33 + 100 ticks,
            // input 50 → candidates 50 and 2^33 + 50, and the second is chosen.
            long j4 = ((4294967296L + j3) / 8589934592L) - 1;
            long j5 = (8589934592L * j4) + j;
            long j6 = j + (8589934592L * (j4 + 1));
            if (Math.abs(j5 - j3) < Math.abs(j6 - j3)) {
                j = j5;
            } else {
                j = j6;
            }
        }
        return a((j * 1000000) / 90000);
    }

    public final synchronized long c(long j) {
        if (j == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long j2 = this.c;
        if (j2 != -9223372036854775807L) {
            long j3 = (j2 * 90000) / 1000000;
            long j4 = j3 / 8589934592L;
            long j5 = (j4 * 8589934592L) + j;
            long j6 = j + (8589934592L * (j4 + 1));
            // Unlike b, this keeps the first candidate that does not fall behind the last
            // timestamp.
            if (j5 >= j3) {
                j = j5;
            } else {
                j = j6;
            }
        }
        return a((j * 1000000) / 90000);
    }
}
