/*
 * A character style that shades text with a horizontal linear gradient from START_COLOR at x=start
 * to END_COLOR at x=end, holding the end colours beyond those bounds.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/** Paints a word of a title with a gradient running over the word's horizontal range. */
public final class HorizontalRangeSpan extends CharacterStyle implements UpdateAppearance {
    public static final int START_COLOR = 0xFFFFD86B;
    public static final int END_COLOR = 0xFFFF8A3D;

    public final float start;
    public final float end;

    public HorizontalRangeSpan(float start, float end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // A new shader is built on each draw-state update; start and end are drawing x
        // coordinates, so for example 0 and 120 spread the gradient over the first 120 pixels.
        paint.setShader(new LinearGradient(start, 0.0f, end, 0.0f, START_COLOR, END_COLOR, Shader.TileMode.CLAMP));
    }
}
