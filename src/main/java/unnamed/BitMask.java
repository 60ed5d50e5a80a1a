package unnamed;

/** Bit mask helpers. */
public final class BitMask {
    public static int combine(int first, int second) {
        return first | second;
    }
}
