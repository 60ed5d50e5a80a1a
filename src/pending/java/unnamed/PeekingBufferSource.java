/*
 * Reads the bytes of an upstream BufferedSource's buffer without consuming them: each read copies
 * from buffer offset position onward into the sink and advances only position, while the upstream
 * keeps its bytes. The source is valid only while the buffer's head segment and its pos match the
 * ones captured here, so consuming through upstream invalidates it. close only sets closed, after
 * which reads throw.
 */
package unnamed;

public final class PeekingBufferSource implements Source2 {
    public final Buffer2 buffer;
    public boolean closed;
    public Segment segment;
    /**
     * pos of the captured head segment, or -1 when the buffer was empty at construction.
     */
    public int segmentPos;

    public long position;
    public final BufferedSource upstream;

    public PeekingBufferSource(BufferedSource bufferedSource) {
        this.upstream = bufferedSource;
        Buffer2 buffer = bufferedSource.buffer();
        this.buffer = buffer;
        Segment segment = buffer.head;
        this.segment = segment;
        this.segmentPos = segment != null ? segment.pos : -1;
    }

    @Override
    public final long byteRead(Buffer2 sink, long byteCount) {
        Preconditions.checkNotNullParameter(sink, "sink");
        boolean z = false;
        if (byteCount < 0) {
            throw new IllegalArgumentException(StringUtils.prefixed(byteCount, "byteCount < 0: ").toString());
        }
        if (!this.closed) {
            Segment segment = this.segment;
            Buffer2 buffer2 = this.buffer;
            // The peeked segment must still be the buffer's head at the same position
            if (segment != null) {
                Segment segment2 = buffer2.head;
                if (segment != segment2 || this.segmentPos != segment2.pos) {
                    z = true;
                }
            }
            if (z) {
                throw new IllegalStateException("Peek source is invalid because upstream source was used");
            }
            // A zero-byte read returns 0 only after the validity check, and without asking
            // upstream for data.
            if (byteCount == 0) {
                return 0L;
            }
            // Asks upstream to buffer at least one byte past position; if it cannot, the peek is
            // at end of input and returns -1.
            if (!this.upstream.request(this.position + 1)) {
                return -1L;
            }
            // If the buffer was empty at construction, the head that request filled is captured
            // now for later validity checks.
            if (this.segment == null) {
                Segment segment3 = buffer2.head;
                if (segment3 != null) {
                    this.segment = segment3;
                    this.segmentPos = segment3.pos;
                }
            }
            // Copies at most what is buffered past position: position 10, size 25 and byteCount
            // 100 copy 15 bytes and leave position at 25.
            long min = Math.min(byteCount, this.buffer.size - this.position);
            this.buffer.copyTo(sink, this.position, min);
            this.position += min;
            return min;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final void close() {
        this.closed = true;
    }

    @Override
    public final Timeout timeout() {
        return this.upstream.timeout();
    }
}
