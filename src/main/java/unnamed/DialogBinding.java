package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the resource confirm dialog (R.layout.dj): its close and confirm buttons; and, under the
 * same name, of the options sheet (R.layout.eq): its one button.
 */
public final class DialogBinding implements ViewBinding2 {
    public final ConstraintLayout root;
    public final AppCompatTextView closeButton;
    public final AppCompatTextView confirmButton;

    public DialogBinding(ConstraintLayout root, AppCompatTextView closeButton, AppCompatTextView confirmButton) {
        this.root = root;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.helper = null;
    }

    /** The options sheet's button. */
    public final View helper;

    public DialogBinding(int kind, View helper, ConstraintLayout root) {
        this.root = root;
        this.closeButton = null;
        this.confirmButton = null;
        this.helper = helper;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
