/*
 * Maps a byte position in a constant-bitrate stream to a playback time in microseconds, and works
 * out the total duration once, when the map is built.
 */
package unnamed;

public final class ConstantBitrateSeekMap extends BaseSeekMap implements SeekMap {
    public final int bitrate;
    public final long durationUs;

    public ConstantBitrateSeekMap(long length, long dataStart, int bitrate, int frameSize, boolean allowSeeks) {
        super(length, dataStart, bitrate, frameSize, allowSeeks);
        this.bitrate = bitrate;
        // A length of -1 means the total length is unknown, so the duration is also stored as -1
        // instead of being computed.
        this.durationUs = length == -1L ? -1L : getTimeUs(length);
    }

    @Override
    public final long getTimeUs(long position) {
        // Bytes before dataStart clamp to zero, and the result is bytes times 8,000,000 divided by
        // the base class's averageBitrate, not the bitrate field. For example, 16,000 bytes past
        // dataStart at 128,000 bits per second gives 1,000,000 µs.
        return Math.max(0L, position - this.dataStart) * 8000000L / this.averageBitrate;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final int getBitrate() {
        return this.bitrate;
    }
}
