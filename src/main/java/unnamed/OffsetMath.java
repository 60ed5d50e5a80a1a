package unnamed;

/** Offset that centres a scaled length inside a view length. */
public final class OffsetMath {

    private OffsetMath() {
    }

    public static float centerOffset(float length, float scale, float viewLength, float divisor) {
        return (viewLength - length * scale) / divisor;
    }
}
