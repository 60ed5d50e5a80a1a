package unnamed;

import android.widget.TextView;
import androidx.core.widget.TextViewCompat;

/** Auto-size setting of a text view (TextViewCompat), as the unlock buttons reset it. */
public final class TextSizing {

    private TextSizing() {
    }

    /** Sets the auto-size type (0: none, 1: uniform) with the default sizes. */
    public static void setAutoSizeType(TextView textView, int autoSizeType) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, autoSizeType);
    }
}
