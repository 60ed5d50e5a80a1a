/*
 * Turns one JSON keyframe object into a Keyframe, building its easing from bezier control points.
 * parseKeyframe chooses one of three paths: a bare value when not animated, an animated keyframe
 * with one interpolator, or a form whose control points may give separate x and y values. Both
 * object parsers read keys by index through PROPERTY_NAMES and skip unknown keys. They choose the
 * interpolator only after the object closes: hold wins, then a full control point pair, and linear
 * otherwise. createInterpolator clamps the points and falls back to linear when no path can be
 * built.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public final class KeyframeParser {
  /**
   * Shared by every keyframe that holds or lacks control points, so these keyframes compare equal
   * by interpolator reference.
   */
  public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();

  public static final JsonReader.Names PROPERTY_NAMES = JsonReader.Names.of(
      "t",         // 0
      "s",         // 1
      "e",         // 2
      "o",         // 3
      "i",         // 4
      "h",         // 5
      "to",        // 6
      "ti"         // 7
  );

  public static final JsonReader.Names POINT_NAMES = JsonReader.Names.of("x", "y");

  /**
   * Clamps the caller's points in place, x to [-1, 1] and y to [-100, 100]. For example, a cp1 of
   * (1.5, 200) becomes (1, 100) before the interpolator is built.
   */
  public static Interpolator createInterpolator(PointF cp1, PointF cp2) {
    cp1.x = GeometryUtils.clamp(cp1.x, -1f, 1f);
    cp1.y = GeometryUtils.clamp(cp1.y, -100f, 100f);
    cp2.x = GeometryUtils.clamp(cp2.x, -1f, 1f);
    cp2.y = GeometryUtils.clamp(cp2.y, -100f, 100f);
    Matrix matrix = GraphicsCache.MATRIX;

    try {
      return PathInterpolatorCompat.create(cp1.x, cp1.y, cp2.x, cp2.y);
    } catch (IllegalArgumentException e) {
      // Only this exact message triggers one retry with limited x values; any other
      // IllegalArgumentException gives a linear interpolator.
      if ("The Path cannot loop back on itself.".equals(e.getMessage())) {
        return PathInterpolatorCompat.create(Math.min(cp1.x, 1f), cp1.y, Math.max(cp2.x, 0f), cp2.y);
      }
    }

    return new LinearInterpolator();
  }

  /**
   * animated and multiDimensional choose the parser, and the reader must be positioned at the
   * value that path expects.
   */
  public static <T> Keyframe<T> parseKeyframe(
      JsonReader reader, LottieComposition composition, float scale, ValueParser<T> valueParser,
      boolean animated, boolean multiDimensional) {
    if (animated && multiDimensional) {
      return parseMultiDimensionalKeyframe(composition, reader, scale, valueParser);
    } else if (animated) {
      return parseStaticKeyframe(composition, reader, scale, valueParser);
    } else {
      // A value that is not animated is parsed directly, with no frame, end value or interpolator.
      return new Keyframe<>(valueParser.parse(reader, scale));
    }
  }

  // Control points given as objects carry separate x and y values, giving one interpolator per axis.
  private static <T> Keyframe<T> parseMultiDimensionalKeyframe(
      LottieComposition composition, JsonReader reader, float scale, ValueParser<T> valueParser) {
    // Each field keeps its default when its key is missing, for example frame 0 and null values.
    float startFrame = 0f;
    T startValue = null;
    T endValue = null;
    boolean hold = false;

    // Starting as linear means a keyframe with only one control point still gets linear easing.
    Interpolator pathInterpolator = LINEAR_INTERPOLATOR;
    Interpolator xInterpInterpolator = null;
    Interpolator yInterpInterpolator = null;

    PointF cp1 = null;
    PointF cp2 = null;
    PointF xCp1 = null;
    PointF yCp1 = null;
    PointF xCp2 = null;
    PointF yCp2 = null;
    PointF pathCp1 = null;
    PointF pathCp2 = null;

    reader.beginObject();
    while (reader.hasNext()) {
      // selectName returns the index of the matched name in PROPERTY_NAMES, so case 0 is "t", case
      // 1 is "s" and so on; unknown keys fall to default and are skipped.
      switch (reader.selectName(PROPERTY_NAMES)) {
        case 0:
          startFrame = (float) reader.nextDouble();
          break;
        case 1:
          startValue = valueParser.parse(reader, scale);
          break;
        case 2:
          endValue = valueParser.parse(reader, scale);
          break;
        case 3:
          if (reader.peek() == JsonReader.JsonToken.BEGIN_OBJECT) {
            reader.beginObject();

            float x1 = 0;
            float y1 = 0;
            float x2 = 0;
            float y2 = 0;
            while (reader.hasNext()) {
              switch (reader.selectName(POINT_NAMES)) {
                case 0:
                  // Each axis is either one number used for both points or an array of one or two
                  // numbers. A one-element array repeats its value.
                  if (reader.peek() == JsonReader.JsonToken.NUMBER) {
                    x1 = (float) reader.nextDouble();
                    x2 = x1;
                  } else {
                    reader.beginArray();
                    x1 = (float) reader.nextDouble();
                    if (reader.peek() == JsonReader.JsonToken.NUMBER) {
                      x2 = (float) reader.nextDouble();
                    } else {
                      x2 = x1;
                    }
                    reader.endArray();
                  }
                  break;
                case 1:
                  if (reader.peek() == JsonReader.JsonToken.NUMBER) {
                    y1 = (float) reader.nextDouble();
                    y2 = y1;
                  } else {
                    reader.beginArray();
                    y1 = (float) reader.nextDouble();
                    if (reader.peek() == JsonReader.JsonToken.NUMBER) {
                      y2 = (float) reader.nextDouble();
                    } else {
                      y2 = y1;
                    }
                    reader.endArray();
                  }
                  break;
                default:
                  reader.skipValue();
              }
            }
            // For {"x":[0.2,0.4],"y":[0.1,0.3]}, the first point is (0.2, 0.1) and the second is
            // (0.4, 0.3). The first point feeds the x-axis interpolator and the second feeds the
            // y-axis one.
            xCp1 = new PointF(x1, y1);
            yCp1 = new PointF(x2, y2);

            reader.endObject();
          } else {
            // The non-object form is a single control point, parsed with the composition scale.
            cp1 = FloatParser.parse(reader, scale);
          }
          break;
        case 4:
          if (reader.peek() == JsonReader.JsonToken.BEGIN_OBJECT) {
            reader.beginObject();
            float x1 = 0;
            float y1 = 0;
            float x2 = 0;
            float y2 = 0;
            while (reader.hasNext()) {
              switch (reader.selectName(POINT_NAMES)) {
                case 0:
                  if (reader.peek() == JsonReader.JsonToken.NUMBER) {
                    x1 = (float) reader.nextDouble();
                    x2 = x1;
                  } else {
                    reader.beginArray();
                    x1 = (float) reader.nextDouble();
                    if (reader.peek() == JsonReader.JsonToken.NUMBER) {
                      x2 = (float) reader.nextDouble();
                    } else {
                      x2 = x1;
                    }
                    reader.endArray();
                  }
                  break;
                case 1:
                  if (reader.peek() == JsonReader.JsonToken.NUMBER) {
                    y1 = (float) reader.nextDouble();
                    y2 = y1;
                  } else {
                    reader.beginArray();
                    y1 = (float) reader.nextDouble();
                    if (reader.peek() == JsonReader.JsonToken.NUMBER) {
                      y2 = (float) reader.nextDouble();
                    } else {
                      y2 = y1;
                    }
                    reader.endArray();
                  }
                  break;
                default:
                  reader.skipValue();
                  break;
              }
            }
            xCp2 = new PointF(x1, y1);
            yCp2 = new PointF(x2, y2);
            reader.endObject();
          } else {
            cp2 = FloatParser.parse(reader, scale);
          }
          break;
        case 5:
          // Only the integer 1 turns hold on; any other number leaves it off.
          hold = reader.nextInt() == 1;
          break;
        case 6:
          pathCp1 = FloatParser.parse(reader, scale);
          break;
        case 7:
          pathCp2 = FloatParser.parse(reader, scale);
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();

    // Hold makes the end value equal the start value, so the keyframe stays constant until the
    // next one.
    if (hold) {
      endValue = startValue;
      pathInterpolator = LINEAR_INTERPOLATOR;
    } else if (cp1 != null && cp2 != null) {
      pathInterpolator = createInterpolator(cp1, cp2);
    } else if (xCp1 != null && yCp1 != null
        && xCp2 != null && yCp2 != null) {
      xInterpInterpolator = createInterpolator(xCp1, xCp2);
      yInterpInterpolator = createInterpolator(yCp1, yCp2);
      // Per-axis easing needs all four points; pathInterpolator is cleared so the keyframe uses
      // the two axis interpolators instead.
      pathInterpolator = null;
    }

    final Keyframe keyframe;
    // The two-interpolator constructor is used only when both axes were built; otherwise the
    // single interpolator, possibly linear, is used.
    if (xInterpInterpolator != null && yInterpInterpolator != null) {
      keyframe = new Keyframe<>(composition, startValue, endValue, xInterpInterpolator,
          yInterpInterpolator, startFrame);
    } else {
      keyframe = new Keyframe<>(composition, startValue, endValue, pathInterpolator, startFrame,
          null);
    }

    // Path tangents are attached after construction and stay null when "to" or "ti" is missing.
    keyframe.pathCp1 = pathCp1;
    keyframe.pathCp2 = pathCp2;

    return keyframe;
  }

  private static <T> Keyframe<T> parseStaticKeyframe(
      LottieComposition composition, JsonReader reader, float scale, ValueParser<T> valueParser) {
    float startFrame = 0f;
    T value = null;
    T endValue = null;
    Interpolator pathInterpolator = LINEAR_INTERPOLATOR;
    boolean hold = false;
    PointF cp1 = null;
    PointF cp2 = null;
    PointF pathCp1 = null;
    PointF pathCp2 = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(PROPERTY_NAMES)) {
        case 0:
          startFrame = (float) reader.nextDouble();
          break;
        case 1:
          value = valueParser.parse(reader, scale);
          break;
        case 2:
          endValue = valueParser.parse(reader, scale);
          break;
        case 3:
          // Control points here are read with scale 1, while the start and end values use the
          // composition scale.
          cp1 = FloatParser.parse(reader, 1);
          break;
        case 4:
          cp2 = FloatParser.parse(reader, 1);
          break;
        case 5:
          hold = reader.nextInt() == 1;
          break;
        case 6:
          pathCp1 = FloatParser.parse(reader, scale);
          break;
        case 7:
          pathCp2 = FloatParser.parse(reader, scale);
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();

    // Hold takes precedence over any control points present in the same object.
    if (hold) {
      endValue = value;
      pathInterpolator = LINEAR_INTERPOLATOR;
    } else if (cp1 != null && cp2 != null) {
      pathInterpolator = createInterpolator(cp1, cp2);
    }

    Keyframe keyframe = new Keyframe<>(composition, value, endValue, pathInterpolator,
        startFrame, null);
    keyframe.pathCp1 = pathCp1;
    keyframe.pathCp2 = pathCp2;

    return keyframe;
  }
}
