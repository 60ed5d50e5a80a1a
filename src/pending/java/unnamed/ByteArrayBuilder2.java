/*
 * A growable byte buffer: data is the backing storage and size is how many bytes of it are in use.
 * build() returns a trimmed copy of the bytes wrapped as an UnsignedByteArray.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuilder2 extends ByteBufferBase {
    public byte[] data;
    public int size;

    @Override
    public final Object build() {
        // Only the first size bytes are copied, so unused capacity at the end of data is dropped
        // from the result.
        byte[] copyOf = Arrays.copyOf(this.data, this.size);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        return new UnsignedByteArray(copyOf);
    }

    /**
     * Capacity at least doubles. With a length of 8, a request for 10 grows it to 16 and a request
     * for 20 grows it to 20. Existing bytes are kept, and data must already be non-null.
     */
    @Override
    public final void ensureCapacity(int i) {
        byte[] bArr = this.data;
        if (bArr.length < i) {
            int length = bArr.length * 2;
            if (i >= length) {
                length = i;
            }
            byte[] copyOf = Arrays.copyOf(bArr, length);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.data = copyOf;
        }
    }

    @Override
    public final int getPosition() {
        return this.size;
    }
}
