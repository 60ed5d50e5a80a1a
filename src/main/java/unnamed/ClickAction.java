/*
 * Handles a click in one of two ways chosen by type: 0 opens a feature screen through
 * MainActivity.openFeature when the target view belongs to a MainActivity and otherwise does
 * nothing, and any other value dismisses the target as a Dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

public final class ClickAction implements View.OnClickListener {
    public final int type;
    /**
     * Must be a View when type is 0 and a Dialog for any other type, or the cast in onClick throws
     * ClassCastException.
     */
    public final KeyEvent.Callback target;

    public ClickAction(KeyEvent.Callback callback, int type) {
        this.type = type;
        this.target = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Context context = ((View) this.target).getContext();
                MainActivity activity = context instanceof MainActivity ? (MainActivity) context : null;
                if (activity != null) {
                    MainActivity.openFeature(activity, StringDecoder.decode("", ""), 16, 0, 0, null, null, 0, null, null, 1020);
                }
                break;
            }
            default:
                ((Dialog) this.target).dismiss();
                break;
        }
    }
}
