/*
 * Holds JSON reader key options for the effect key ef and the name and value keys nm and v, plus
 * fields for anchor, position, scale, rotation and opacity values.
 */
package unnamed;

public final class LottieShapeParserOptions {
    public static final JsonReader.Options effectKey = JsonReader.Options.of("ef");
    public static final JsonReader.Options nameValueKey = JsonReader.Options.of("nm", "v");
    public AnimatableValue anchorProperty;
    public ListWrapper positionProperty;
    public ListWrapper scaleProperty;
    public ListWrapper rotationProperty;
    public ListWrapper opacityProperty;
}
