/*
 * Presents a StreamSink as a java.io.OutputStream. Each write checks the sink's closed flag, puts
 * the bytes into its segment buffer and then calls emitSegments. close and flush go straight to
 * the sink.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class BufferOutputStream extends OutputStream {

    public final StreamSink buffer;

    public BufferOutputStream(StreamSink sink) {
        this.buffer = sink;
    }

    @Override
    public final void close() {
        this.buffer.close();
    }

    @Override
    public final void flush() {
        StreamSink sink = this.buffer;
        // flush on a closed sink does nothing, while write on a closed sink throws.
        if (!sink.closed) {
            sink.flush();
        }
    }

    @Override
    public final String toString() {
        return this.buffer + ".outputStream()";
    }

    @Override
    public final void write(int i) throws IOException {
        StreamSink sink = this.buffer;
        if (sink.closed) {
            throw new IOException("closed");
        }
        // The cast keeps only the low 8 bits, as OutputStream requires: 0x1FF is written as 0xFF.
        sink.segmentBuffer.writeByte((byte) i);
        sink.emitSegments();
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        Intrinsics.checkNotNullParameter(bArr, "data");
        StreamSink sink = this.buffer;
        if (sink.closed) {
            throw new IOException("closed");
        }
        // The offset and length go to the segment buffer unchanged, so any range checking happens
        // there.
        sink.segmentBuffer.write(bArr, i, i2);
        sink.emitSegments();
    }
}
