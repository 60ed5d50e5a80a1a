/*
 * Converts between time and byte position for a constant-bitrate stream, using its bitrate, its
 * first frame position and the input length when known; seek positions snap down to whole frames
 * inside the data.
 */
package unnamed;

/** Seeks in a stream of constant bitrate by arithmetic on byte positions. */
public class BaseSeekMap implements SeekMap {
    public final long inputLength;
    public final long dataStart;
    public final int frameSize;
    public final long dataSize;
    public final long durationUs;
    public final int averageBitrate;
    public final boolean allowSeeksIfLengthUnknown;

    public BaseSeekMap(long inputLength, long firstFrameBytePosition, int bitrate, int frameSize, boolean allowSeeksIfLengthUnknown) {
        this.inputLength = inputLength;
        this.dataStart = firstFrameBytePosition;
        // A frame size of -1 becomes 1, so positions then snap to single bytes.
        this.frameSize = frameSize == -1 ? 1 : frameSize;
        this.averageBitrate = bitrate;
        this.allowSeeksIfLengthUnknown = allowSeeksIfLengthUnknown;
        if (inputLength == -1L) {
            this.dataSize = -1L;
            this.durationUs = -9223372036854775807L;
        } else {
            this.dataSize = inputLength - firstFrameBytePosition;
            this.durationUs = getTimeUsAtPosition(inputLength, firstFrameBytePosition, bitrate);
        }
    }

    private static long getTimeUsAtPosition(long position, long firstFrameBytePosition, int bitrate) {
        // Takes the bytes past the first frame, times 8 bits, times a million microseconds, over
        // bits per second; e.g. 16000 bytes at 128000 bps gives 16000*8000000/128000 = 1000000 us.
        return Math.max(0L, position - firstFrameBytePosition) * 8000000L / bitrate;
    }

    @Override
    public boolean isSeekable() {
        return dataSize != -1L || allowSeeksIfLengthUnknown;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    public long getTimeUs(long position) {
        return getTimeUsAtPosition(position, dataStart, averageBitrate);
    }

    public int getBitrate() {
        return averageBitrate;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        if (dataSize == -1L && !allowSeeksIfLengthUnknown) {
            return new SeekPoints(new SeekPoint(0, dataStart));
        }
        long position = getFramePositionForTimeUs(timeUs);
        long seekTimeUs = getTimeUs(position);
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, position);
        // A second point one frame later is offered only when the first lands before the target
        // and that next frame still fits in the input.
        if (dataSize != -1L && seekTimeUs < timeUs && position + frameSize < inputLength) {
            long secondPosition = position + frameSize;
            return new SeekPoints(seekPoint, new SeekPoint(getTimeUs(secondPosition), secondPosition));
        }
        return new SeekPoints(seekPoint);
    }

    private long getFramePositionForTimeUs(long timeUs) {
        long positionOffset = (timeUs * averageBitrate) / (8000000L);
        // Rounds down to a frame boundary; e.g. 1000 us at 128000 bps gives offset 16, and with
        // frame size 10 that becomes 10.
        positionOffset = (positionOffset / frameSize) * frameSize;
        if (dataSize != -1L) {
            // Clamps to the last full frame, then to zero, since a tiny input can push this below
            // zero.
            positionOffset = Math.min(positionOffset, dataSize - frameSize);
        }
        positionOffset = Math.max(positionOffset, 0);
        return dataStart + positionOffset;
    }
}
