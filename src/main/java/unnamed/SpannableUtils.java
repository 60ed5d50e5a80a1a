/*
 * Helpers for cue text: one resolves a size value against a parent dimension, the other strips
 * size styling from a Cue.Builder; -3.4028235E38f marks an unset value in both.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

public final class SpannableUtils {

    public static float resolveDimension(int unit, int parentWidth, int parentHeight, float fraction) {
        if (fraction == -3.4028235E38f) {
            return -3.4028235E38f;
        }
        // Unit 0 scales by parentHeight, 1 by parentWidth, 2 returns fraction unchanged, and any
        // other unit gives the unset marker; unit 0 with fraction 0.05 and parentHeight 720 gives
        // 36.
        if (unit != 0) {
            if (unit != 1) {
                if (unit != 2) {
                    return -3.4028235E38f;
                }
                return fraction;
            }
            return fraction * parentWidth;
        }
        return fraction * parentHeight;
    }

    public static void clearSizeSpans(Cue.Builder builder) {
        builder.k = -3.4028235E38f;
        builder.j = Integer.MIN_VALUE;
        CharSequence charSequence = builder.text;
        if (charSequence instanceof Spanned) {
            // A Spanned that cannot be edited is first copied into a SpannableString so spans can
            // be removed; only absolute and relative size spans go, and other spans stay.
            if (!(charSequence instanceof Spannable)) {
                builder.text = SpannableString.valueOf(charSequence);
            }

            Spannable spannable = (Spannable) builder.text;
            for (Object obj : spannable.getSpans(0, spannable.length(), Object.class)) {
                if (obj instanceof AbsoluteSizeSpan) {
                    spannable.removeSpan(obj);
                } else if (obj instanceof RelativeSizeSpan) {
                    spannable.removeSpan(obj);
                }
            }
        }
    }
}
