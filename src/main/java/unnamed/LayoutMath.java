package unnamed;

/** Offset that centres a scaled length inside a view length. */
public final class LayoutMath {

    private LayoutMath() {
    }

    public static float centerOffset(float length, float scale, float viewLength, float divisor) {
        return (viewLength - length * scale) / divisor;
    }
}
