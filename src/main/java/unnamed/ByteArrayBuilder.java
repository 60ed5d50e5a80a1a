/*
 * Growable byte buffer where b ensures capacity, d reports the filled length, and a returns a copy
 * trimmed to that length.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuilder extends PrimitiveArrayBuilder<byte[]> {
    public byte[] bytes;
    public int length;

    @Override
    public final Object a() {
        byte[] copyOf = Arrays.copyOf(this.bytes, this.length);
        Intrinsics3.d(copyOf, "copyOf(...)");
        return copyOf;
    }

    @Override
    public final void b(int i) {
        byte[] bArr = this.bytes;
        if (bArr.length < i) {
            // Capacity doubles, or jumps straight to i when doubling is still too small; e.g. with
            // 8 bytes, i=20 gives 20 and i=12 gives 16.
            int length = bArr.length * 2;
            if (i >= length) {
                length = i;
            }
            byte[] copyOf = Arrays.copyOf(bArr, length);
            Intrinsics3.d(copyOf, "copyOf(...)");
            this.bytes = copyOf;
        }
    }

    @Override
    public final int d() {
        return this.length;
    }
}
