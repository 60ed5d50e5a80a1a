/*
 * Builds a long array whose storage grows on demand, and returns a copy trimmed to the used
 * length.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableLongArray extends PrimitiveArrayBuilder<long[]> {
    public int count;
    public long[] values;

    @Override
    public final Object a() {
        // Copies only the first count slots, so spare capacity is left out and later writes to
        // values do not reach the returned array.
        long[] jArrCopyOf = Arrays.copyOf(this.values, this.count);
        Intrinsics3.d(jArrCopyOf, "copyOf(...)");
        return jArrCopyOf;
    }

    @Override
    public final void b(int i) {
        long[] jArr = this.values;
        if (jArr.length < i) {
            // Grow to at least double the current capacity
            int length = jArr.length * 2;
            // If doubling still falls short, the exact request is used; e.g. capacity 4 asked for
            // 10 grows to 10, and asked for 6 grows to 8.
            if (i >= length) {
                length = i;
            }
            long[] jArrCopyOf = Arrays.copyOf(jArr, length);
            Intrinsics3.d(jArrCopyOf, "copyOf(...)");
            this.values = jArrCopyOf;
        }
    }

    @Override
    public final int d() {
        return this.count;
    }
}
