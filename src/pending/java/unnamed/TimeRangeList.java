/*
 * Keeps TimeSpan regions in a list ordered by startUs and answers time queries over them. add
 * inserts each span after any span with an equal or smaller start. Every query scans from the
 * front and stops at the first span starting after the query time. getCues sorts the spans active
 * at a time with the static comparator and collects their entries; -9223372036854775807L serves as
 * the no-value marker.
 */
package unnamed;

import java.util.ArrayList;

public final class TimeRangeList implements CueTimeline {
    /**
     * Merges two ComparatorOnResultOf instances, one keyed by DurationKeyExtractor and one by
     * PositionKeyExtractor.
     */
    public static final MergedComparator comparator;
    public final ArrayList regions = new ArrayList();

    static {
        DurationKeyExtractor durationKeyExtractor = DurationKeyExtractor.instance;
        durationKeyExtractor.getClass();
        ComparatorOnResultOf comparatorOnResultOf = new ComparatorOnResultOf(new MessageFormatter(8), durationKeyExtractor);
        PositionKeyExtractor positionKeyExtractor = PositionKeyExtractor.instance;
        positionKeyExtractor.getClass();
        comparator = new MergedComparator(comparatorOnResultOf, new ComparatorOnResultOf(new ExceptionUtils(4), positionKeyExtractor));
    }

    /**
     * Returns the nearest end of a span containing j or the start of a later span, and
     * Long.MIN_VALUE if neither exists. E.g. with spans [0,100), [50,200), [300,400) and j = 60,
     * the result is min(100, 200, 300) = 100.
     */
    @Override // unnamed.CueTimeline
    public final long getNextBoundary(long j) {
        long j2 = -9223372036854775807L;
        int i = 0;
        while (true) {
            ArrayList arrayList = this.regions;
            if (i >= arrayList.size()) {
                break;
            }
            long j3 = ((TimeSpan) arrayList.get(i)).startUs;
            long j4 = ((TimeSpan) arrayList.get(i)).endUs;
            if (j >= j3) {
                if (j < j4) {
                    if (j2 == -9223372036854775807L) {
                        j2 = j4;
                    } else {
                        j2 = Math.min(j2, j4);
                    }
                }
            } else {
                if (j2 == -9223372036854775807L) {
                    j2 = j3;
                } else {
                    j2 = Math.min(j2, j3);
                }
                break;
            }
            i++;
        }
        return j2 == -9223372036854775807L ? Long.MIN_VALUE : j2;
    }

    @Override // unnamed.CueTimeline
    public final boolean add(TimeSpan p0, long j) {
        long j2 = p0.startUs;
        // Start and duration must both be set; an unset value fails the argument check.
        Assertions.checkArgument(j2 != -9223372036854775807L);
        Assertions.checkArgument(p0.durationUs != -9223372036854775807L);
        boolean z = true;
        // The return value only says whether j lies in [startUs, endUs); the span is inserted
        // either way.
        if (j2 > j || j >= p0.endUs) {
            z = false;
        }
        ArrayList arrayList = this.regions;
        // Scanning from the end places the span after the last one with an equal or smaller start,
        // so equal starts keep arrival order; if no span qualifies, it goes first.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            if (j2 >= ((TimeSpan) arrayList.get(size)).startUs) {
                arrayList.add(size + 1, p0);
                return z;
            }
        }
        arrayList.add(0, p0);
        return z;
    }

    @Override // unnamed.CueTimeline
    public final Builders<Cue> getCues(long j) {
        TimeSpan timeSpan;
        ArrayList arrayList = this.regions;
        // An empty list, or j before the first start, returns an empty list.
        if (!arrayList.isEmpty() && j >= ((TimeSpan) arrayList.get(0)).startUs) {
            ArrayList arrayList2 = new ArrayList();
            int i = 0;
            while (i < arrayList.size()) {
                timeSpan = (TimeSpan) arrayList.get(i);
                if (j >= timeSpan.startUs && j < timeSpan.endUs) {
                    arrayList2.add(timeSpan);
                }
                if (j < timeSpan.startUs) {
                    break;
                }
                i++;
            }
            // Active spans are reordered by the comparator before their entries are added, so cue
            // order follows that comparator rather than start time.
            IndexedList copyOf = Builders.sortedCopy(comparator, arrayList2);
            Builders.ImmutableListBuilder immutableListBuilder = Builders.builder();
            for (int i3 = 0; i3 < copyOf.size(); i3++) {
                immutableListBuilder.add(((TimeSpan) copyOf.get(i3)).entries);
            }
            return immutableListBuilder.build();
        }
        return Builders.of();
    }

    @Override // unnamed.CueTimeline
    public final void clear() {
        this.regions.clear();
    }

    /**
     * Returns the furthest covered point up to j: a span ending at or before j contributes its
     * end, and a span containing j contributes its start. E.g. [0,100), [50,200) and j = 150 give
     * max(100, 50) = 100.
     */
    @Override // unnamed.CueTimeline
    public final long getCoveredEndUs(long j) {
        ArrayList arrayList = this.regions;
        if (!arrayList.isEmpty() && j >= ((TimeSpan) arrayList.get(0)).startUs) {
            long j2 = ((TimeSpan) arrayList.get(0)).startUs;
            int i = 0;
            while (i < arrayList.size()) {
                long j3 = ((TimeSpan) arrayList.get(i)).startUs;
                long j4 = ((TimeSpan) arrayList.get(i)).endUs;
                if (j4 <= j) {
                    j2 = Math.max(j2, j4);
                } else if (j3 > j) {
                    break;
                } else {
                    j2 = Math.max(j2, j3);
                }
                i++;
            }
            return j2;
        }
        return -9223372036854775807L;
    }

    /**
     * Removes spans whose start and end are both strictly before j, so a span ending exactly at j
     * stays. E.g. j = 150 removes [0,100), keeps [50,200) and stops at [300,400).
     */
    @Override // unnamed.CueTimeline
    public final void removeRegionsBefore(long j) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.regions;
            if (i < arrayList.size()) {
                long j2 = ((TimeSpan) arrayList.get(i)).startUs;
                if (j > j2 && j > ((TimeSpan) arrayList.get(i)).endUs) {
                    arrayList.remove(i);
                    // Stepping back keeps i on the element that shifted into the removed slot.
                    i--;
                } else if (j < j2) {
                    return;
                }
                i++;
            } else {
                return;
            }
        }
    }
}
