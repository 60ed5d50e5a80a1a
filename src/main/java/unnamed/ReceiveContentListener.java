/*
 * Inserts received clip content into a TextView's editable text. The first item that yields text
 * replaces the current selection, and each later item goes on a new line at the cursor. Content
 * whose source is 2 is returned unchanged so that other code handles it. Other content returns
 * null once every item has been processed, even if none produced text.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class ReceiveContentListener implements ContentListener {
    @Override
    public final ReceivedContent onReceive(View view, ReceivedContent payload) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }
        if (payload.details.getSource() == 2) {
            return payload;
        }
        ReceivedContent.Details source = payload.details;
        ClipData clip = source.getClip();
        int flags = source.getFlags();
        // The view must be a TextView whose text is an Editable; otherwise one of these casts
        // throws.
        TextView target = (TextView) view;
        Editable editable = (Editable) target.getText();
        Context context = target.getContext();
        boolean handled = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item item = clip.getItemAt(i);
            CharSequence text;
            // When bit 1 of the flags is set, spans are dropped by converting styled text to a
            // plain String.
            if ((flags & 1) != 0) {
                text = item.coerceToText(context);
                text = (text instanceof Spanned) ? text.toString() : text;
            } else {
                text = item.coerceToStyledText(context);
            }
            if (text == null) continue;
            if (!handled) {
                int start = Selection.getSelectionStart(editable);
                int end = Selection.getSelectionEnd(editable);
                // The selection ends may come in either order or be negative. For example, start 5
                // and end 2 replace the range 2 to 5, and -1 and -1 become 0 to 0, an insert at
                // the beginning.
                int selStart = Math.max(0, Math.min(start, end));
                int selEnd = Math.max(0, Math.max(start, end));
                // Putting the cursor at the end of the range first leaves it after the inserted
                // text, where the later items are appended.
                Selection.setSelection(editable, selEnd);
                editable.replace(selStart, selEnd, text);
                handled = true;
            } else {
                editable.insert(Selection.getSelectionEnd(editable), "\n");
                editable.insert(Selection.getSelectionEnd(editable), text);
            }
        }
        return null;
    }
}
