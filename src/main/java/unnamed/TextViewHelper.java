package unnamed;

import android.widget.TextView;
import androidx.core.widget.TextViewCompat;

/** Auto-size setting of a text view (TextViewCompat), as the unlock buttons reset it. */
public final class TextViewHelper {

    private TextViewHelper() {
    }

    /** Sets the auto-size type (0: none, 1: uniform) with the default sizes. */
    public static void resetStyle(TextView textView, int autoSizeType) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, autoSizeType);
    }

    public static void setDrawableTint(TextView textView, int autoSizeType) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, autoSizeType);
    }

    public static void applyDrawableStyle(TextView textView, int autoSizeType) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, autoSizeType);
    }
}
