/*
 * Maps in both directions between two parallel sorted tables, interpolating linearly between
 * neighbouring entries. getSeekPoints clamps the request to the range from zero to durationUs,
 * converts it to milliseconds, searches positionsUs and returns a point whose second part is the
 * matching timesUs value. getPositionUs searches timesUs and returns the matching positionsUs
 * value converted to microseconds. Both directions go through interpolate with the arrays passed
 * in swapped order.
 */
package unnamed;

import android.util.Pair;

public final class SegmentedSeekMap implements SeekMap {
    public final long durationUs;

    public final long[] timesUs;

    public final long[] positionsUs;

    public SegmentedSeekMap(long[] timesUs, long[] positionsUs, long durationUs) {
        this.timesUs = timesUs;
        this.positionsUs = positionsUs;
        // When the marker value is passed, the duration becomes the last positionsUs entry
        // converted with msToUs.
        this.durationUs = durationUs == -9223372036854775807L ? ObjectUtils2.msToUs(positionsUs[positionsUs.length - 1]) : durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final long getStartTimeUs() {
        return -1L;
    }

    @Override
    public final SeekPointSource.SeekPoints getSeekPoints(long j) {
        Pair<Long, Long> nearestPositionAfterNearestTimeUs = interpolate(
                ObjectUtils2.usToMs(ObjectUtils2.constrainValue(j, 0L, durationUs)),
                positionsUs, timesUs
        );
        // Time and position are the same for both points.
        final SeekPoint seekPoint = new SeekPoint(
                ObjectUtils2.msToUs(nearestPositionAfterNearestTimeUs.first),
                nearestPositionAfterNearestTimeUs.second
        );
        return new SeekPointSource.SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final int getFlags() {
        return -2147483647;
    }

    @Override
    public final long getPositionUs(long j) {
        Pair<Long, Long> nearestPositionAfterTimeUs = interpolate(j, this.timesUs, positionsUs);
        return ObjectUtils2.msToUs(nearestPositionAfterTimeUs.second);
    }

    /**
     * Both arrays must have the same length. Only the search array is passed to binarySearchFloor,
     * and its index is then used for both.
     */
    public static Pair<Long, Long> interpolate(long requestedSearchTimeUs,
                                               long[] searchTimesUs,
                                               long[] searchPositionsUs) {
        int fromIndex = ObjectUtils2.binarySearchFloor(searchTimesUs, requestedSearchTimeUs, true);

        long searchTimeUs = searchTimesUs[fromIndex];
        long searchPositionUs = searchPositionsUs[fromIndex];
        int nextIndex = fromIndex + 1;
        // At the last entry nothing follows, so that entry's own pair is returned instead of the
        // request.
        if (nextIndex == searchTimesUs.length) {
            return Pair.create(searchTimeUs, searchPositionUs);
        }

        long nextSearchTimeUs = searchTimesUs[nextIndex];
        long nextSearchPositionUs = searchPositionsUs[nextIndex];
        // Equal neighbours would divide by zero, so the fraction is set to zero.
        double progressFraction = nextSearchTimeUs == searchTimeUs ? 0.0
                : ((double) requestedSearchTimeUs - (double) searchTimeUs)
                / (nextSearchTimeUs - searchTimeUs);
        // Example: search values 1000 and 2000, outputs 500 and 1500, request 1500 gives a
        // fraction of 0.5 and 500 + 500 = 1000. The cast truncates toward zero.
        long scaledNextSearchPositionUs = (long)
                (progressFraction * (nextSearchPositionUs - searchPositionUs));
        long interpolatedSearchPositionUs = searchPositionUs + scaledNextSearchPositionUs;
        // The first part is the request itself, so a getSeekPoints call for 1500700 µs returns a
        // time of 1500 ms, which is 1500000 µs.
        return Pair.create(requestedSearchTimeUs, interpolatedSearchPositionUs);
    }
}
