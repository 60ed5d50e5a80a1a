package melvorio.photoeditor.cartoon.ui.activity;

import android.app.Activity;
import android.view.View;

/**
 * A screen's close button: closes the screen (or dialog) it is given. The type tells which screen's button
 * it serves; every screen that uses it closes itself the same way.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public DismissClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (target instanceof Activity) {
            ((Activity) target).finish();
        } else if (target instanceof androidx.fragment.app.DialogFragment) {
            // a dialog's close button (the loading dialog): the dialog goes
            ((androidx.fragment.app.DialogFragment) target).dismiss();
        }
    }
}
