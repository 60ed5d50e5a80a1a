/*
 * Immutable list of cues with a start, an end and a derived duration in microseconds.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TimeSpan {
    public final long durationUs;
    public final ImmutableList<Cue> entries;
    public final long endUs;
    public final long startUs;

    public TimeSpan(List<Cue> list, long startUs, long endUs) {
        this.entries = ImmutableList.copyOf(list);
        this.startUs = startUs;
        this.endUs = endUs;
        // Long.MIN_VALUE+1 is treated as a sentinel: if either end carries it, the duration does
        // too. Otherwise the duration is end minus start; for example, 1,000,000 to 3,500,000
        // gives 2,500,000.
        this.durationUs = (startUs == -9223372036854775807L || endUs == -9223372036854775807L) ? -9223372036854775807L : endUs - startUs;
    }
}
