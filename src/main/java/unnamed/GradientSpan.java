/*
 * Paints the spanned characters with a horizontal linear gradient that runs from startX to endX at
 * y = 0 between two fixed colors. Because it is an UpdateAppearance span, it changes only how the
 * text is drawn, not how it is laid out.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class GradientSpan extends CharacterStyle implements UpdateAppearance {
    public final float endX;
    public final int endColor = -43437;
    public final float startX;
    public final int startColor = -73067;

    public GradientSpan(float startPos, float endPos) {
        this.startX = startPos;
        this.endX = endPos;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint tp) {
        Intrinsics.checkNotNullParameter(tp, "tp");
        TextPaint $this$updateDrawState_u24lambda_u2d0 = tp;
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        float f = this.startX;
        float f2 = this.endX;
        int i = this.startColor;
        // CLAMP extends the end colors past the gradient bounds, so glyphs left of startX take
        // startColor and glyphs right of endX take endColor. Each call sets a new shader,
        // replacing any shader already on the paint.
        $this$updateDrawState_u24lambda_u2d0.setShader(new LinearGradient(f, 0.0f, f2, 0.0f, i, this.endColor, tileMode));
    }
}
