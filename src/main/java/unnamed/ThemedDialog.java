package unnamed;

import android.app.Dialog;
import android.content.Context;

/** A dialog drawn with the theme its fragment gives it (the avatar preview's full-screen style). */
public class ThemedDialog extends Dialog {
    public ThemedDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
