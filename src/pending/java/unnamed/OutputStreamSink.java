/*
 * Adapts a java.io.OutputStream to the Sink interface, draining a Buffer into the stream segment
 * by segment and checking the StreamTimeout deadline before each chunk; close and flush pass
 * straight through, and IOException and other throwables leave through sneakyThrow.
 */
package unnamed;

import java.io.OutputStream;

public final class OutputStreamSink implements Sink {
    public final OutputStream out;
    public final StreamTimeout timeout;

    public OutputStreamSink(OutputStream outputStream, StreamTimeout timeout) {
        this.out = outputStream;
        this.timeout = timeout;
    }


    @Override
    public final void close() {
        try {
            this.out.close();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Timeout d() {
        return this.timeout;
    }

    @Override
    public final void flush() {
        try {
            this.out.flush();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void write(Buffer bufferHandler, long byteCount) {
        try {
            Intrinsics.e(bufferHandler, "source");
            FlowOperators.i(bufferHandler.n, 0L, byteCount);
            // Each pass writes the smaller of byteCount and the head segment's c minus b, then
            // advances b and lowers byteCount and n by that amount; with byteCount 10 and a head
            // whose c minus b is 4, the first pass writes 4 and leaves 6. When b reaches c the
            // head is replaced by segment.a() and the used segment goes to SegmentPool.recycle.
            while (byteCount > 0L) {
                this.timeout.checkDeadline();
                Segment segment = bufferHandler.m;
                Intrinsics.b(segment);
                int availableBytes = (int) Math.min(byteCount, segment.c - segment.b);
                this.out.write(segment.a, segment.b, availableBytes);
                segment.b += availableBytes;
                long bytesWritten = (long) availableBytes;
                byteCount -= bytesWritten;
                bufferHandler.n -= bytesWritten;
                if (segment.b != segment.c) continue;
                bufferHandler.m = segment.a();
                SegmentPool.recycle(segment);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final String toString() {
        return "sink(" + this.out + ')';
    }

    // Rethrows the throwable as is, without wrapping it or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
