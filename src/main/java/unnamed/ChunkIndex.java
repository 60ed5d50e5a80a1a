/*
 * Describes chunks as parallel arrays of size, byte offset, duration and start time, and maps a
 * seek time to the chunk start points around it, with the total duration taken from the last
 * chunk.
 */
package unnamed;

/**
 * A {@link SeekMap} over a list of chunks with their sizes, offsets, durations and start times.
 */
public final class ChunkIndex implements SeekMap {

    public final int length;
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;
    public final long durationUs;

    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        // Only sizes sets the count, so the other arrays are read at the same positions.
        int length = sizes.length;
        this.length = length;
        if (length > 0) {
            int lastIndex = length - 1;
            // Times [0, 1000] and durations [1000, 1500] give 1000 + 1500 = 2500.
            durationUs = durationsUs[lastIndex] + timesUs[lastIndex];
        } else {
            durationUs = 0;
        }
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        long[] timesUs = this.timesUs;
        int index = ObjectUtils2.binarySearchFloor(timesUs, timeUs, true);
        SeekPoint seekPoint = new SeekPoint(timesUs[index], offsets[index]);
        // A chunk starting at or after the target, or the last chunk, gives one point twice;
        // otherwise the next chunk's start is added, so times [0, 1000, 2000], target 1500 and
        // index 1 give 1000 and 2000.
        if (timesUs[index] >= timeUs || index == length - 1) {
            return new SeekMap.SeekPoints(seekPoint, seekPoint);
        } else {
            SeekPoint nextSeekPoint = new SeekPoint(timesUs[index + 1], offsets[index + 1]);
            return new SeekMap.SeekPoints(seekPoint, nextSeekPoint);
        }
    }

    @Override
    public final String toString() {
        return "ChunkIndex("
                + "length=" + length
                + ", sizes=" + java.util.Arrays.toString(sizes)
                + ", offsets=" + java.util.Arrays.toString(offsets)
                + ", timeUs=" + java.util.Arrays.toString(timesUs)
                + ", durationsUs=" + java.util.Arrays.toString(durationsUs)
                + ")";
    }
}
