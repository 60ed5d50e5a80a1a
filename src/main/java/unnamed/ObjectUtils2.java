package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** Small static helpers of the copied media and data classes (equality, keys, time units, searches). */
public final class ObjectUtils2 {
    /** The platform level the program runs on. */
    public static final int sdkVersion = android.os.Build.VERSION.SDK_INT;
    /** Marks an unset time. */
    public static final long TIME_UNSET = -9223372036854775807L;
    /** Marks the end of a source. */
    public static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;

    private ObjectUtils2() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** The bundle key of field {@code index}: the index in radix 36. */
    public static String toKey(int index) {
        return Integer.toString(index, Character.MAX_RADIX);
    }

    /** Builds the key of field {@code index} ahead of first use. */
    public static String warmUp(int index) {
        return toKey(index);
    }

    public static long msToUs(long timeMs) {
        return (timeMs == TIME_UNSET || timeMs == TIME_END_OF_SOURCE) ? timeMs : timeMs * 1000;
    }

    public static long usToMs(long timeUs) {
        return (timeUs == TIME_UNSET || timeUs == TIME_END_OF_SOURCE) ? timeUs : timeUs / 1000;
    }

    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * Index of the last element equal to {@code value} ({@code inclusive}) else of the first element
     * after it; {@code array.length} when there is none.
     */
    public static int binarySearch(long[] array, long value, boolean inclusive) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            return ~index;
        }
        while (++index < array.length && array[index] == value) {
        }
        return inclusive ? index - 1 : index;
    }

    /**
     * Index of the first element equal to {@code value} ({@code inclusive}) else of the last element
     * before it, kept within the array.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && array[index] == value) {
            }
            if (inclusive) {
                index++;
            }
        }
        return Math.max(0, index);
    }

    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;
    public static final int sdkInt = SDK_INT;
    public static final String MANUFACTURER = android.os.Build.MANUFACTURER;
    public static final String MODEL = android.os.Build.MODEL;

    /** Error code from a codec's diagnostic text ("..._neg_123" gives -123); 0 when none. */
    public static int parseErrorCode(String diagnosticsInfo) {
        if (diagnosticsInfo == null) {
            return 0;
        }
        String[] parts = diagnosticsInfo.split("_", -1);
        int length = parts.length;
        if (length < 2) {
            return 0;
        }
        String code = parts[length - 1];
        boolean negative = length >= 3 && "neg".equals(parts[length - 2]);
        if (!code.matches("^\\d+$")) {
            return 0;
        }
        try {
            int value = Integer.parseInt(code);
            return negative ? -value : value;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
