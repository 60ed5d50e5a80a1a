package unnamed;

import android.view.View;

/** View helpers: visibility and one click listener for several views. */
public final class ViewExt {

    private ViewExt() {
    }

    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void setOnClick(View.OnClickListener listener, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    public static void setClickListeners(View.OnClickListener listener, View... views) {
        setOnClick(listener, views);
    }

    /** Enables or disables a view (a disabled one ignores clicks). */
    public static void setEnabledState(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
        }
    }

    /** Sets the text when there is a view and a text. */
    public static void setTextSafe(android.widget.TextView view, CharSequence text) {
        if (view != null && text != null) {
            view.setText(text);
        }
    }

    /** Shows the label in the bold style of the edit screens' buttons. */
    public static void applyTextStyle(android.widget.TextView view, android.content.Context context) {
        if (view != null && context != null) {
            view.setTypeface(view.getTypeface(), android.graphics.Typeface.BOLD);
        }
    }
}
