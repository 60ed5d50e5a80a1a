/*
 * Float buffer: d() is the filled size, a() returns a trimmed copy of the first size entries, and
 * b(capacity) grows the backing array when it is too small.
 */
package unnamed;

import java.util.Arrays;

/**
 * Growable array of primitive {@code float}s.
 */
public final class FloatArrayList extends PrimitiveArrayBuilder<float[]> {
    public float[] data;
    public int size;

    @Override public final int d() {
        return size;
    }

    @Override public final Object a() {
        float[] d = Arrays.copyOf(data, size);
        Intrinsics3.d(d, "copyOf(...)");
        return d;
    }

    @Override public final void b(int capacity) {
        if (data.length < capacity) {
            // Doubling keeps growth amortised. A length of 4 needing 5 becomes 8; a length of 4
            // needing 20 becomes 20.
            int newCapacity = data.length * 2;
            if (newCapacity < capacity) {
                newCapacity = capacity;
            }
            float[] data = Arrays.copyOf(this.data, newCapacity);
            Intrinsics3.d(data, "copyOf(...)");
            this.data = data;
        }
    }

}
