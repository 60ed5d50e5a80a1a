/*
 * Builds, in code, a centered column holding a message and an OK button that runs the given close
 * action.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The views of the small pages the build has no layout for: a column with a message and a close button. */
public final class PlainPageViews {

    private PlainPageViews() {
    }

    public static LinearLayout column(Context context, CharSequence message, View.OnClickListener onClose) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        // Sixteen density-independent pixels converted to pixels; at density 2 this gives 32.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        column.setPadding(pad, pad, pad, pad);
        // Opaque white.
        column.setBackgroundColor(0xFFFFFFFF);
        // A clickable column consumes taps, so they do not reach views beneath it.
        column.setClickable(true);
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        // A null message shows empty text; the rating page passes null.
        text.setText(message);
        column.addView(text);
        Button close = new Button(context);
        // The platform's own OK label.
        close.setText(android.R.string.ok);
        close.setOnClickListener(onClose);
        column.addView(close);
        return column;
    }
}
