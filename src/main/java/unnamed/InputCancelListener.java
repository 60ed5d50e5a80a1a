package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** The input dialog's cancel button: hides the keyboard and closes the dialog, keeping nothing typed. */
public final class InputCancelListener implements View.OnClickListener {
    public final InputMethodManager inputMethodManager;
    public final SoftInputDialogFragment fragment;
    public final int kind;

    public InputCancelListener(InputMethodManager inputMethodManager, SoftInputDialogFragment fragment, int kind) {
        this.inputMethodManager = inputMethodManager;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        fragment.dismissSafely();
    }
}
