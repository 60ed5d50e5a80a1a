package unnamed;

/** Small value helpers: the boxed 1 stored as a flag value, and float-to-int rounding of view sizes. */
public final class TypedValueProvider {

    public static final Integer TYPE_ONE = 1;

    private TypedValueProvider() {
    }

    public static int roundFloat(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
