/*
 * Decoder stage that passes each input buffer's bytes to an InnerDecoder and stores the resulting
 * frame and timestamps in an output buffer. It works with two input and two output buffers handed
 * to AbstractDecoder. decode returns null on success and the caught error otherwise.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferDecoder2 extends AbstractDecoder implements TranscoderWithPosition {
    public final InnerDecoder decoder;

    public ByteBufferDecoder2(InnerDecoder decoder) {
        super(new Buffer2[2], new Output[2]);
        // The newly built pool must have all its input buffers free before they are resized.
        Assertions.checkState(this.availableInputCount == this.inputBuffers.length);
        for (InputBuffer inputBuffer : this.inputBuffers) {
            inputBuffer.ensureCapacity(1024);
        }
        this.decoder = decoder;
    }

    @Override
    public final void setPlaybackPosition(long j) {
    }

    @Override
    public final InputBuffer createInputBuffer() {
        return new Buffer2();
    }

    @Override
    public final OutputBuffer createOutputBuffer() {
        return new DefaultOutputBuffer(this);
    }

    @Override
    public final DecodeException createUnexpectedDecodeError(Throwable th) {
        return new Range("Unexpected decode error", th);
    }

    @Override
    public final DecodeException decode(InputBuffer inputBuffer, OutputBuffer outputBuffer, boolean z) {
        Buffer2 buffer = (Buffer2) inputBuffer;
        Output output = (Output) outputBuffer;
        Range range;
        try {
            if (false) {
                throw (Range) null;
            }
            ByteBuffer byteBuffer = buffer.data;
            // Reads the backing array from index 0 up to limit, so the buffer must be array-backed
            // with its data starting at position 0.
            byte[] array = byteBuffer.array();
            int limit = byteBuffer.limit();
            InnerDecoder sonyDecoder = this.decoder;
            if (z) {
                sonyDecoder.reset();
            }
            DecodedFrame decode = sonyDecoder.decode(0, array, limit);
            long j = buffer.timeUs;
            long j2 = buffer.endTimeUs;
            output.timeUs = j;
            output.frame = decode;
            // Long.MAX_VALUE marks an unset end time, which falls back to the start time. For
            // example, timeUs 5000 with that end gives endTimeUs 5000.
            output.endTimeUs = j2 != Long.MAX_VALUE ? j2 : j;
            output.decodeOnly = false;
            range = null;
        } catch (Range e) {
            range = e;
        }
        return range;
    }
}
