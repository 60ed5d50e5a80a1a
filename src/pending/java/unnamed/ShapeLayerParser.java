/*
 * Parses one JSON object of text style properties into a StyleElement. Keys are matched against
 * NAMES, whose positions equal the case numbers in parse; unknown keys are skipped together with
 * their values. Every property has a default, keys may come in any order, and a repeated key keeps
 * its last value. Only the box position and the box size are multiplied by scale.
 */
package unnamed;

import android.graphics.PointF;

public final class ShapeLayerParser implements ValueParser {
    public static final ShapeLayerParser INSTANCE = new ShapeLayerParser();
    /**
     * Order matters: each name's index is the case that handles it, so inserting or reordering
     * names changes which field a key fills.
     */
    public static final JsonReader.Options NAMES;

    static {
        NAMES = JsonReader.Options.of(
                "t",
                "f",
                "s",
                "j",
                "tr",
                "lh",
                "ls",
                "fc",
                "sc",
                "sw",
                "of",
                "ps",
                "sz"
        );
    }

    @Override
    public final Object parse(final JsonReader jsonReader, final float scale) {
        // Default justification, also used for codes that are out of range.
        final StyleElement.Justification center = StyleElement.Justification.CENTER;
        jsonReader.beginObject();
        String text = null;
        StyleElement.Justification justification = center;
        float size = 0.0f;
        float lineHeight = 0.0f;
        float baselineShift = 0.0f;
        float strokeWidth = 0.0f;
        int tracking = 0;
        int fillColor = 0;
        int strokeColor = 0;
        // Stays true when the key is absent.
        boolean strokeOverFill = true;
        String fontName = null;
        PointF boxPosition = null;
        PointF boxSize = null;
        while (jsonReader.hasNext()) {
            // A name not in NAMES reaches the default case, which skips both the name and its
            // value so the reader stays aligned.
            switch (jsonReader.selectName(ShapeLayerParser.NAMES)) {
                default: {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                }
                case 0: {
                    text = jsonReader.nextString();
                    break;
                }
                case 1: {
                    fontName = jsonReader.nextString();
                    break;
                }
                case 2: {
                    size = (float) jsonReader.nextDouble();
                    break;
                }
                case 3: {
                    final int value = jsonReader.nextInt();
                    // Codes 0 to 2 index Justification.values(); any other code, such as 3 or -1,
                    // falls back to CENTER.
                    justification = value <= 2 && value >= 0 ? StyleElement.Justification.values()[value] : center;
                    break;
                }
                case 4: {
                    // Read as an int, unlike the float-valued sizes.
                    tracking = jsonReader.nextInt();
                    break;
                }
                case 5: {
                    lineHeight = (float) jsonReader.nextDouble();
                    break;
                }
                case 6: {
                    baselineShift = (float) jsonReader.nextDouble();
                    break;
                }
                case 7: {
                    fillColor = ColorParser.parseColor(jsonReader);
                    break;
                }
                case 8: {
                    strokeColor = ColorParser.parseColor(jsonReader);
                    break;
                }
                case 9: {
                    strokeWidth = (float) jsonReader.nextDouble();
                    break;
                }
                case 10: {
                    strokeOverFill = jsonReader.nextBoolean();
                    break;
                }
                case 11: {
                    jsonReader.beginArray();
                    // Reads two numbers and scales each one; for example, [10, 20] at scale 2
                    // gives (20, 40). The value stays null when the key is absent, and the same
                    // applies to the box size below.
                    boxPosition = new PointF((float) jsonReader.nextDouble() * scale, (float) jsonReader.nextDouble() * scale);
                    jsonReader.endArray();
                    break;
                }
                case 12: {
                    jsonReader.beginArray();
                    boxSize = new PointF((float) jsonReader.nextDouble() * scale, (float) jsonReader.nextDouble() * scale);
                    jsonReader.endArray();
                    break;
                }
            }
        }
        jsonReader.endObject();
        final StyleElement styleElement = new StyleElement(0);
        styleElement.text = text;
        styleElement.fontName = fontName;
        styleElement.size = size;
        styleElement.justification = justification;
        styleElement.tracking = tracking;
        styleElement.lineHeight = lineHeight;
        styleElement.baselineShift = baselineShift;
        styleElement.color = fillColor;
        styleElement.strokeColor = strokeColor;
        styleElement.strokeWidth = strokeWidth;
        styleElement.strokeOverFill = strokeOverFill;
        styleElement.boxPosition = boxPosition;
        styleElement.boxSize = boxSize;
        return styleElement;
    }
}
