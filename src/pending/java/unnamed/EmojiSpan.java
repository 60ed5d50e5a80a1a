/*
 * Base span that sizes an emoji to the current text line. It scales the metadata's stored width by
 * the ratio of the paint's ascent-to-descent height to the stored height. It also copies the
 * paint's metrics into the caller's metrics object. The scale is kept in scaleFactor.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public abstract class EmojiSpan extends ReplacementSpan {
    public final EmojiMetadata metadata;
    public float scaleFactor = 1.0F;
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();

    public EmojiSpan(EmojiMetadata emojiMetadata) {
        CrashlyticsUtils.checkNotNull(emojiMetadata, "metadata cannot be null");
        this.metadata = emojiMetadata;
    }

    @Override
    public final int getSize(Paint paint, @SuppressLint({"UnknownNullness"}) CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt fontMetricsInt2 = this.fontMetrics;
        paint.getFontMetricsInt(fontMetricsInt2);
        float abs = Math.abs(fontMetricsInt2.descent - fontMetricsInt2.ascent) * 1.0F;
        EmojiMetadata metadata = this.metadata;
        // A zero offset means the field is absent from the table.
        MetadataTable table = metadata.getTable();
        int heightOffset = table.offsetOf(14);
        short absent = 0;
        // Example: a line height of 40 and a stored height of 20 give a scale of 2.0. An absent
        // height gives a zero divisor, which in float division gives infinity or NaN instead of
        // throwing.
        this.scaleFactor = abs / (heightOffset != 0 ? table.buffer.getShort(heightOffset + table.position) : (short) 0);
        MetadataTable table2 = metadata.getTable();
        int heightOffset2 = table2.offsetOf(14);
        if (heightOffset2 != 0) {
            table2.buffer.getShort(heightOffset2 + table2.position);
        }
        MetadataTable table3 = metadata.getTable();
        int widthOffset = table3.offsetOf(12);
        // Example: a stored width of 18 at scale 2.0 returns 36; the cast to short drops any
        // fraction.
        short width = (short) (int) ((widthOffset != 0 ? table3.buffer.getShort(widthOffset + table3.position) : absent) * this.scaleFactor);
        // When the caller passes null, only the width is returned and no metrics are copied.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = fontMetricsInt2.ascent;
            fontMetricsInt.descent = fontMetricsInt2.descent;
            fontMetricsInt.top = fontMetricsInt2.top;
            fontMetricsInt.bottom = fontMetricsInt2.bottom;
        }
        return width;
    }
}
