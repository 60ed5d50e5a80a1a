package unnamed;

import java.util.List;

/** Array helpers of the Kotlin standard library under the name the code uses. */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    public static <T> List<T> asList(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    /** Copies src[startIndex, endIndex) into dst from destinationOffset; returns dst. */
    public static int[] copyInto(int destinationOffset, int startIndex, int endIndex, int[] src, int[] dst) {
        System.arraycopy(src, startIndex, dst, destinationOffset, endIndex - startIndex);
        return dst;
    }

    /** The values joined by {@code separator} ("1.0,2.5"). */
    public static String join(float[] values, String separator) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                text.append(separator);
            }
            text.append(values[i]);
        }
        return text.toString();
    }

    /** The index of the list's last element (-1 when empty). */
    public static int getLastIndex(java.util.List<?> list) {
        return list.size() - 1;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** A fixed-size list view of the array, as {@link #asList}. */
    public static <T> List<T> listOf(T[] elements) {
        return asList(elements);
    }

    /** The array's elements as a list (an empty array gives an empty list). */
    @SafeVarargs
    public static <T> List<T> toList(T... elements) {
        return arrayListOf(elements);
    }

    /** A new modifiable list of the elements. */
    public static <T> java.util.ArrayList<T> arrayListOf(T[] elements) {
        return new java.util.ArrayList<>(java.util.Arrays.asList(elements));
    }

    /** The index of the first element equal to {@code value}, or -1. */
    public static <T> int indexOf(T[] array, T value) {
        for (int i = 0; i < array.length; i++) {
            if (java.util.Objects.equals(array[i], value)) {
                return i;
            }
        }
        return -1;
    }

    /** The array's elements as a set (in their order, without repeats). */
    public static <T> java.util.Set<T> toSet(T[] array) {
        return new java.util.LinkedHashSet<>(java.util.Arrays.asList(array));
    }
}
