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

    /** A template item's shadow part read from its JSON: its placement in the item (null when unreadable). */
    public static KeyPositionData fromJson(org.json.JSONObject json, float width, float height) {
        return KeyPositionData.KeyPositionParser.fromJson(json, width, height);
    }
}
