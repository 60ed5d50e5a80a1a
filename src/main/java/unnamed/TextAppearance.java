package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/** A text style: size and style flags applied to a paint with a typeface. */
public final class TextAppearance {
    public float textSize;
    public int textStyle;

    public TextAppearance(float textSize, int textStyle) {
        this.textSize = textSize;
        this.textStyle = textStyle;
    }

    /** Sets the typeface, faking bold/italic the face lacks, and the text size on {@code textPaint}. */
    public void updateMeasureState(Context context, TextPaint textPaint, Typeface typeface) {
        textPaint.setTypeface(typeface);
        int fake = textStyle & ~typeface.getStyle();
        textPaint.setFakeBoldText((fake & Typeface.BOLD) != 0);
        textPaint.setTextSkewX((fake & Typeface.ITALIC) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(textSize);
    }
}
