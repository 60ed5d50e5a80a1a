package unnamed;

import android.content.Context;

import androidx.activity.ComponentDialog;

/** The dialog the app's dialog pages make (as androidx DialogFragment makes it: a ComponentDialog in the page's theme). */
public class CompatDialog extends ComponentDialog {

    public CompatDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
