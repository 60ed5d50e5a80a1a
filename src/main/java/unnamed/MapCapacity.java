package unnamed;

/** Map sizing of the Kotlin collections library (mapCapacity). */
public final class MapCapacity {

    private MapCapacity() {
    }

    /** Initial capacity for a hash map that is to hold {@code expectedSize} entries. */
    public static int r(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((float) expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
