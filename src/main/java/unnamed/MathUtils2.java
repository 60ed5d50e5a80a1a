/*
 * Defines fixed instances tagged with an integer kind, parses a JSON object into a
 * LayerFramePlacement, and rounds floats to ints while rejecting NaN. The parser accepts two
 * forms. When width is above 1, the edge coordinates are read as absolute positions and turned
 * into percentages of the given size; otherwise they are taken as already stored. Any exception
 * while parsing is logged and gives a null result, the same as a null object.
 */
package unnamed;


import org.json.JSONObject;

public final class MathUtils2 {
    public static final MathUtils2 TYPE_ZERO = new MathUtils2(0);
    public static final MathUtils2 TYPE_ONE = new MathUtils2(1);
    public static final MathUtils2 TYPE_ELEVEN = new MathUtils2(11);
    public static final MathUtils2 TYPE_TWELVE = new MathUtils2(12);
    public static final MathUtils2 TYPE_THIRTEEN = new MathUtils2(13);
    public static final MathUtils2 TYPE_FOURTEEN = new MathUtils2(14);
    public static final MathUtils2 TYPE_FIFTEEN = new MathUtils2(15);
    public static final MathUtils2 TYPE_SIXTEEN = new MathUtils2(16);

    /**
     * The integer passed at construction; the shared constants above differ only in this value.
     */
    public final int kind;

    public static final LayerFramePlacement createByJsonObject(JSONObject object, float width, float height) {
        if (object == null) {
            return null;
        }
        try {
            LayerFramePlacement transform = new LayerFramePlacement(0);
            transform.enabled = object.optBoolean(StringDecoder.decode("", ""));
            transform.scale = (float) object.optDouble(StringDecoder.decode("", ""), 1.0);
            // Example: with width 200, a left value of 50 becomes 50 / 200 * 100 = 25.
            if (width > 1.0F) {
                // absolute values are converted to percentages
                float scaled = (float) object.getDouble(StringDecoder.decode("", "")) / width;
                float percent = 100;
                transform.left = scaled * percent;
                transform.top = (float) object.getDouble(StringDecoder.decode("", "")) / height * percent;
                // Right is stored as distance from the far edge: a value of 150 with width 200
                // gives 100 - 75 = 25.
                transform.right = percent - (float) object.getDouble(StringDecoder.decode("", "")) / width * percent;
                transform.bottom = percent - (float) object.getDouble(StringDecoder.decode("", "")) / width * percent;
            } else {
                // Values here are copied unchanged, and each missing key becomes 0.
                transform.top = (float) object.optDouble(StringDecoder.decode("", ""), 0.0);
                transform.left = (float) object.optDouble(StringDecoder.decode("", ""), 0.0);
                transform.right = (float) object.optDouble(StringDecoder.decode("", ""), 0.0);
                transform.bottom = (float) object.optDouble(StringDecoder.decode("", ""), 0.0);
            }
            return transform;
        } catch (Exception e) {
            Logger2.log(StringDecoder.decode("", ""), "createByJsonObject Exception : " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /** The nearest whole number (as roundFloat). */
    public static int round(float f) {
        return roundFloat(f);
    }

    /**
     * Math.round rounds half up, so 2.5f gives 3 and -2.5f gives -2; infinities clamp to
     * Integer.MIN_VALUE or Integer.MAX_VALUE.
     */
    public static int roundFloat(float f) {
        if (!Float.isNaN(f)) {
            return Math.round(f);
        }
        throw new IllegalArgumentException("Cannot round NaN value.");
    }

    public MathUtils2(int i) {
        this.kind = i;
    }

}
