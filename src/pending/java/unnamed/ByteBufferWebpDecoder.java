/*
 * Decodes WebP data held in a ByteBuffer by wrapping the buffer as an input stream and delegating
 * to a stream decoder, after checking whether the data may be handled.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ByteBufferWebpDecoder implements DataDecoder {

    public final WebpStreamDecoder streamDecoder;

    public ByteBufferWebpDecoder(WebpStreamDecoder webpDecoder) {
        this.streamDecoder = webpDecoder;
    }

    /**
     * Returns true only when neither skip option is set and a_2.c accepts the type detected from
     * the buffer. A null buffer is treated as NONE_WEBP instead of being read.
     */
    @Override
    public final boolean handles(Object obj, DecodeOptions options) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        return !options.get(WebpStreamDecoder.SKIP_ANIMATED).booleanValue() && !options.get(WebpStreamDecoder.SKIP_STATIC).booleanValue()
                && com.bumptech.glide.integration.webp.a_2.c(byteBuffer == null
                ? com.bumptech.glide.integration.webp.a_2.e.NONE_WEBP
                : com.bumptech.glide.integration.webp.a_2.a(new com.bumptech.glide.integration.webp.a_2.b(byteBuffer)));
    }

    /**
     * The buffer is read through a BufferInputStream rather than copied into an array, and the two
     * ints and options pass through unchanged to the stream decoder.
     */
    @Override
    public final DecodeResult decode(Object obj, int i, int i2, DecodeOptions options) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        AtomicReference bufferRef = ByteBufferStreams.TEMP_BUFFER;
        ByteBufferStreams.BufferInputStream stream = new ByteBufferStreams.BufferInputStream(byteBuffer);
        return this.streamDecoder.decode(stream, i, i2, options);
    }
}
