/*
 * Text watcher that passes newly typed text of an EditText to androidx.emoji2.text.c.
 * onTextChanged acts only when the view is not in edit mode, enabled is true and c.j is non-null.
 * Depending on loadState from c.a().b(), it either passes just the changed range to e or registers
 * a callback through f. That callback holds the EditText weakly, and when its b runs it calls
 * refreshSpans to pass the whole text to e while keeping the selection.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class EmojiTextWatcher implements TextWatcher {
    public final EditText editText;
    public EmojiRefreshCallback refreshCallback;
    public boolean enabled;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    public static void refreshSpans(EditText editText, int state) {
        // Does nothing unless state is 1 and the view exists and is attached to a window; a null
        // view can arrive here from the weak reference.
        if ((state == 1) && (editText != null) && (editText.isAttachedToWindow())) {
            Editable editable = editText.getEditableText();
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            androidx.emoji2.text.c emojiCompat = androidx.emoji2.text.c.a();
            int length;
            if (editable == null) {
                length = 0;
            } else {
                length = editable.length();
            }
            emojiCompat.e(editable, 0, length);
            // The selection is put back as it was: both ends as a range, or a single non-negative
            // end as a cursor; negative values are left alone.
            if ((selectionStart >= 0) && (selectionEnd >= 0)) {
                Selection.setSelection(editable, selectionStart, selectionEnd);
            } else if (selectionStart >= 0) {
                Selection.setSelection(editable, selectionStart);
            } else if (selectionEnd >= 0) {
                Selection.setSelection(editable, selectionEnd);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        EditText text = editText;
        if ((!text.isInEditMode()) && (enabled)) {
            if ((androidx.emoji2.text.c.j != null)) {
                // Only insertions or same-length replacements (before <= count) on Spannable text
                // are handled; deletions are ignored.
                if ((before <= count) && ((charSequence instanceof Spannable))) {
                    int loadState = androidx.emoji2.text.c.a().b();
                    if (loadState != 0) {
                        // With loadState 1, only the changed range is passed; for example, start 5
                        // and count 3 give the range 5 to 8.
                        if (loadState == 1) {
                            Spannable spannable = (Spannable) charSequence;
                            androidx.emoji2.text.c.a().e(spannable, start, count + start);
                            return;
                        }
                        if (loadState != 3) {
                            return;
                        }
                    }
                    androidx.emoji2.text.c emojiCompat = androidx.emoji2.text.c.a();
                    // The callback is created once per watcher and reused for later registrations.
                    if (refreshCallback == null) {
                        refreshCallback = new EmojiRefreshCallback(text);
                    }
                    emojiCompat.f(refreshCallback);
                }
            }
        }
    }

    public static final class EmojiRefreshCallback extends androidx.emoji2.text.c.d {
        public final WeakReference editTextRef;

        public EmojiRefreshCallback(EditText editText) {
            this.editTextRef = new WeakReference<>(editText);
        }

        @Override
        public final void b() {
            EditText editText = (EditText) editTextRef.get();
            EmojiTextWatcher.refreshSpans(editText, 1);
        }
    }
}
