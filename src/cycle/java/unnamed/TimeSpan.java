package unnamed;

import java.util.List;

public final class TimeSpan {
    public final long durationUs;
    public final Builders<Cue> entries;
    public final long endUs;
    public final long startUs;

    public TimeSpan(List<Cue> list, long startUs, long endUs) {
        this.entries = Builders.copyOf(list);
        this.startUs = startUs;
        this.endUs = endUs;
        this.durationUs = (startUs == -9223372036854775807L || endUs == -9223372036854775807L) ? -9223372036854775807L : startUs + endUs;
    }
}
