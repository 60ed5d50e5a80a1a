package unnamed;

import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/** Missing class, written from its callers: sets how a text view sizes its text (0: fixed, 1: to fit). */
public final class ViewSizer {
    private ViewSizer() {
    }

    public static void update(TextView textView, int autoSizeType) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, autoSizeType);
    }
}
