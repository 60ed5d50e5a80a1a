package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the resource confirm dialog (R.layout.dj): its close and confirm buttons. */
public final class DialogBinding implements ViewBinding2 {
    public final ConstraintLayout root;
    public final AppCompatTextView closeButton;
    public final AppCompatTextView confirmButton;

    public DialogBinding(ConstraintLayout root, AppCompatTextView closeButton, AppCompatTextView confirmButton) {
        this.root = root;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
