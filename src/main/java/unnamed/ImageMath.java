package unnamed;

/** Layout arithmetic of the preview pages. */
public final class ImageMath {
    private ImageMath() {
    }

    /**
     * The margin that centres a picture of height {@code ratio * width} in a box {@code boxHeight}
     * high: what is left over, shared out over {@code parts} sides.
     */
    public static float interpolate(float ratio, float width, int boxHeight, float parts) {
        return (boxHeight - ratio * width) / parts;
    }
}
