/*
 * Keeps a growable double array with a separate count of used entries, and produces a copy trimmed
 * to that count.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleArrayBuilder extends PrimitiveArrayBuilder<double[]> {

    /**
     * Read without a null check, so it must be assigned before b or a is called.
     */
    public double[] values;
    public int size;

    @Override
    public final void b(int capacity) {
        // Grows only when needed, to the larger of the requested capacity and twice the current
        // length. Length 10 with capacity 12 gives 20; with capacity 25 it gives 25. If doubling
        // overflows to a negative number, the requested capacity is used as given.
        if (values.length < capacity) {
            int newLength = values.length * 2;
            if (capacity < newLength)
                capacity = newLength;
            double[] copyValues = Arrays.copyOf(values, capacity);
            Intrinsics.d(copyValues, "copyOf(...)");
            values = copyValues;
        }
    }

    @Override
    public final int d() {
        return size;
    }

    @Override
    public final Object a() {
        double[] as = this.values;
        as = Arrays.copyOf(as, d());
        Intrinsics.d(as, "copyOf(...)");
        return as;
    }
}
