package unnamed;

import android.app.Dialog;
import android.content.Context;

/** The full-screen progress dialog's window, drawn with the theme its fragment gives it. */
public class FullScreenDialog extends Dialog {
    public FullScreenDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
