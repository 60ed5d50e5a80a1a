/*
 * Holds sample and header flags, a timestamp adjuster, three time fields that start at the same
 * sentinel value, and a scratch buffer. seek resets the scratch buffer to an empty byte array,
 * marks a sample as pending and sets the input's f to zero.
 */
package unnamed;

public final class SeekState {
    public boolean hasPendingSample;
    public boolean endOfInput;
    public boolean headerWritten;

    public final MediaTimestampAdjuster timestampAdjuster = new MediaTimestampAdjuster(0L);
    public long lastSyncTimeUs = -9223372036854775807L;
    public long lastSampleTimeUs = -9223372036854775807L;
    public long pendingTimeUs = -9223372036854775807L;
    public final dk0 scratchBuffer = new dk0();

    public final void seek(FB input) {
        byte[] bytes = ObjectUtils2.EMPTY_BYTES;
        dk0 buffer = this.scratchBuffer;
        buffer.D(bytes.length, bytes);
        this.hasPendingSample = true;
        input.f = 0;
    }
}
