/*
 * Sample buffer that packs several samples into one buffer. appendFrom copies each sample's bytes
 * in, taking sampleTime from the first sample and timestamp from the latest. reset clears the
 * frame count along with the superclass state.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FrameBuffer extends SampleBuffer {
    public long timestamp;
    public int frameCount;
    public int maxFrames;

    @Override
    public final void reset() {
        super.reset();
        this.frameCount = 0;
    }

    public final boolean appendFrom(SampleBuffer na) {
        MediaChecks.b(!na.hasFlag(1073741824));
        MediaChecks.b(!na.hasFlag(268435456));
        MediaChecks.b(!na.hasFlag(4));
        // The limits apply only once a frame is held, so the first sample is always accepted.
        // After that, with maxFrames 2 the third call returns false. With 3,000,000 bytes written,
        // an 80,000-byte sample fails because 3,080,000 exceeds 3,072,000.
        if (hasFrames()) {
            if (this.frameCount >= this.maxFrames) {
                return false;
            }
            ByteBuffer byteBuffer = na.buffer;
            ByteBuffer byteBuffer2;
            if (byteBuffer != null && (byteBuffer2 = this.buffer) != null && byteBuffer2.position() + byteBuffer.remaining() > 3072000) {
                return false;
            }
        }
        int i = this.frameCount;
        this.frameCount = i + 1;
        if (i == 0) {
            this.sampleTime = na.sampleTime;
            if (na.hasFlag(1)) {
                // Assigns the flags field outright, replacing any flags already set.
                bufferFlags = 1;
            }
        }
        ByteBuffer byteBuffer3 = na.buffer;
        if (byteBuffer3 != null) {
            // Capacity is ensured before put, which also moves the source buffer's position up to
            // its limit.
            ensureCapacity(byteBuffer3.remaining());
            this.buffer.put(byteBuffer3);
        }
        this.timestamp = na.sampleTime;
        return true;
    }

    public final boolean hasFrames() {
        return this.frameCount > 0;
    }

    public FrameBuffer(int i) {
        super(i);
    }
}
