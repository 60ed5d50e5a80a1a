/*
 * Holds parallel per-sample arrays for one track (offsets, sizes, times and flags, checked in the
 * constructor to be of equal length) and finds the first sample with flag bit 0 set, starting from
 * a search over times.
 */
package unnamed;

public final class SampleTable {
    public final long[] times;
    public final int maxSize;
    public final long duration;
    public final long[] offsets;
    public final int[] sizes;
    public final int[] flags;
    public final MediaTrack track;
    public final int count;

    public SampleTable(MediaTrack track, long[] offsets, int[] sizes, int maxSize, long[] times, int[] flags, long duration) {
        Assertions.checkArgument(sizes.length == times.length);
        Assertions.checkArgument(offsets.length == times.length);
        Assertions.checkArgument(flags.length == times.length);
        this.track = track;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maxSize = maxSize;
        this.times = times;
        this.flags = flags;
        this.duration = duration;
        // Taken from offsets, but after the checks above it equals the length of every array.
        this.count = offsets.length;
        // The flags array is stored, not copied, so tagging its last entry also changes the
        // caller's array; an empty table gets no tag.
        int length = flags.length;
        if (length > 0) {
            // tag the final entry
            flags[length - 1] = flags[length - 1] | 536870912;
        }
    }

    // first index from the searched position on whose flags have bit 0 set, or -1
    public final int findFlaggedIndex(long time) {
        // Starts at the index ObjectUtils2.binarySearch returns for the time; if that index is
        // already at or past the end, the loop is skipped and -1 is returned.
        for (int index = ObjectUtils2.binarySearch(this.times, time, true); index < this.times.length; index++) {
            if ((this.flags[index] & 1) != 0) {
                return index;
            }
        }
        return -1;
    }
}
