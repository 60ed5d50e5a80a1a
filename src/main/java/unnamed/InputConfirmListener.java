package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * The input dialog's confirm button: hides the keyboard, logs the text typed for the report (as the report
 * dialog before it logs its choice) and closes the dialog.
 */
public final class InputConfirmListener implements View.OnClickListener {
    public final InputMethodManager inputMethodManager;
    public final SoftInputDialogFragment fragment;
    public final int kind;

    public InputConfirmListener(InputMethodManager inputMethodManager, SoftInputDialogFragment fragment, int kind) {
        this.inputMethodManager = inputMethodManager;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        MergedViewBinding binding = fragment.binding;
        if (binding != null) {
            Logger2.log(StringDecoder.decode("", ""), "report/" + ((EditText) binding.thirdView).getText());
        }
        fragment.dismissSafely();
    }
}
