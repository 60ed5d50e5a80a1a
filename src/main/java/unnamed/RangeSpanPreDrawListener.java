/*
 * Runs once, before the first draw after it is registered, and measures where the characters at
 * start and end sit horizontally. It then marks that range of the text with a HorizontalRangeSpan
 * built from those x offsets.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableString;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/** Once the title is laid out, its word range gets its {@link HorizontalRangeSpan} (then the listener goes). */
public final class RangeSpanPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final TextView textView;
    public final SpannableString text;
    public final int start;
    public final int end;

    public RangeSpanPreDrawListener(TextView textView, SpannableString text, int start, int end) {
        this.textView = textView;
        this.text = text;
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean onPreDraw() {
        // Removed first, so it runs a single time even when no layout exists yet and no span is
        // set.
        textView.getViewTreeObserver().removeOnPreDrawListener(this);
        Layout layout = textView.getLayout();
        if (layout != null) {
            float from = layout.getPrimaryHorizontal(start);
            float to = layout.getPrimaryHorizontal(end);
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The text is set again so the view shows the
            // new span.
            text.setSpan(new HorizontalRangeSpan(from, to), start, end, 33);
            textView.setText(text);
        }
        return true;
    }
}
