package unnamed;

/** The corner-rounding Glide transformation under the name the expression screen uses. */
public final class RoundedCornersTransform extends RoundCornerTransform {

    public RoundedCornersTransform(int radius) {
        super(radius);
    }
}
