package unnamed;

import java.util.Objects;

/** Small helpers of the copied media classes. */
public final class MediaHelpers {
    /** The platform level the program runs on. */
    public static final int a_9 = android.os.Build.VERSION.SDK_INT;

    private MediaHelpers() {
    }

    /** The bundle key of field {@code index}: the index in radix 36. */
    public static String E(int index) {
        return Integer.toString(index, Character.MAX_RADIX);
    }

    public static boolean a(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
