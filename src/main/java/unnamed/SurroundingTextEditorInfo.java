/*
 * Stores the text around the cursor in an EditorInfo, either through the platform call or as
 * extras under the androidx EditorInfoCompat keys.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.inputmethod.EditorInfo;

@SuppressLint("PrivateConstructorForUtilityClass")
public final class SurroundingTextEditorInfo {

    public static final class EditorInfoApi30 {
        public static void setInitialSurroundingSubText(EditorInfo editorInfo, CharSequence subText) {
            // Offset 0 tells the editor that subText starts at the beginning of the whole text.
            editorInfo.setInitialSurroundingSubText(subText, 0);
        }
    }

    public static void setSurroundingText(EditorInfo editorInfo, CharSequence textBeforeCursor, int selectionStartInTextBeforeCursor, int selectionEndInTextBeforeCursor) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        // Copied into a new SpannableStringBuilder so later changes to the caller's text do not
        // reach the extras; null text is stored as null, and the selection values are stored as
        // given.
        SpannableStringBuilder ssb = textBeforeCursor != null ? new SpannableStringBuilder(textBeforeCursor) : null;
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", ssb);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionStartInTextBeforeCursor);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEndInTextBeforeCursor);
    }
}
