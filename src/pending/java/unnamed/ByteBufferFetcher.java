/*
 * Wraps a ByteBuffer for Glide's data loading. a() returns the same buffer rewound to position 0,
 * and b() does nothing. The nested factory casts each model to ByteBuffer, wraps it in a new
 * instance, and reports ByteBuffer as its data class.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferFetcher implements com.bumptech.glide.load.data.a_2 {
    public final ByteBuffer buffer;

    public static final class ByteBufferFetcherFactory implements com.bumptech.glide.load.data.a_2.a_3 {
        @Override // com.bumptech.glide.load.data.a_2.a_3
        public final com.bumptech.glide.load.data.a_2 b(Object obj) {
            ByteBuffer byteBuffer = (ByteBuffer) obj;
            return new ByteBufferFetcher(byteBuffer);
        }

        @Override // com.bumptech.glide.load.data.a_2.a_3
        public final Class<ByteBuffer> a() {
            return ByteBuffer.class;
        }
    }

    public ByteBufferFetcher(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override // com.bumptech.glide.load.data.a_2
    public final void b() {
    }

    @Override // com.bumptech.glide.load.data.a_2
    public final Object a() {
        ByteBuffer byteBuffer = this.buffer;
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }
}
